/*
 * Fetches one web page with Jsoup and pulls a version string out of it for the update observer.
 * The call blocks for the whole network request, so it has to run off the main thread.
 */
package helpers;

import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The version source of the update check: reads the app's store page and answers the version it
 * lists ("Current Version" and the value beside it), or the whole answer when the page is just a
 * version number; "" when neither is found. Called on the io scheduler.
 */
public final class UpdateSource implements Callable<String> {
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)*");

    /** The page asked: the "update_url" setting, so that a run can point it at another server. */
    static String url() {
        return app.prefs.AppPreferences.getString("update_url", "https://play.google.com/store/apps/details?id=com.velbevel.cineplay&hl=en");
    }

    @Override
    public String call() throws Exception {
        // The request waits at most 30 seconds. Ignoring the content type lets a plain text reply
        // be parsed as a page too, which the whole-text check below relies on.
        Document page = Jsoup.connect(url())
                .timeout(30000)
                .userAgent("Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36")
                .referrer("http://www.google.com")
                .ignoreContentType(true)
                .get();
        // The first label whose next sibling element has non-blank text decides the answer; labels
        // without such a sibling are skipped.
        for (Element label : page.getElementsContainingOwnText("Current Version")) {
            Element value = label.nextElementSibling();
            if (value != null && !value.text().trim().isEmpty()) {
                return value.text().trim();
            }
        }
        String text = page.text().trim();
        // The whole text must be digits in dot-separated groups. "3.10.2" passes, while "v3.10" or
        // "3.10-beta" give "".
        return VERSION.matcher(text).matches() ? text : "";
    }
}
