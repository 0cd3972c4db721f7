/*
 * Copies OkHttp headers into one flat array and reads the name and value pairs back by index.
 */
package http;

/** Response headers stored as alternating names and values (as OkHttp's Headers). */
public final class HttpHeaders {
    public final String[] namesAndValues;

    public HttpHeaders(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public HttpHeaders(okhttp3.Headers headers) {
        this(toArray(headers));
    }

    private static String[] toArray(okhttp3.Headers headers) {
        // Each header takes two slots: its name at 2i and its value at 2i+1. So
        // [("A","1"),("B","2")] becomes ["A","1","B","2"].
        String[] out = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            out[2 * i] = headers.name(i);
            out[2 * i + 1] = headers.value(i);
        }
        return out;
    }

    public String name(int index) {
        // index counts headers, not slots: name(1) reads slot 2, which is "B" above. An index at
        // or past the header count throws.
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
