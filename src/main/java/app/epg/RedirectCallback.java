/*
 * OkHttp callback that reads a successful response body as text and passes it to an optional
 * ListFilter. Request failures and unsuccessful statuses pass an empty string instead, so an empty
 * result marks any failure.
 */
package app.epg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.coroutines.RedirectResultListener;
import l6.ListFilter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RedirectCallback implements Callback {
    /**
     * Kept as the ListFilter interface; when it is null, results are dropped.
     */
    public final ListFilter listener;

    /**
     * Passes the response body to the listener, or an empty string when the request fails.
     *
     * @param listener Optional listener to receive the result.
     */
    public RedirectCallback(RedirectResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        ListFilter listener = this.listener;
        if (listener != null) {
            listener.onResult("");
        }
        Log.e("chrome cast ====>  ", "Unable to cast,please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Non-2xx responses are treated like request failures.
        if (response.isSuccessful()) {

            InputStream inputStream = null;
            ResponseBody body = response.body();
            if (body != null) {
                inputStream = body.source().inputStream();
            }
            Log.e("redirected url", "url->" + inputStream);

            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder total = new StringBuilder();

            String line;
            // Each line is followed by '\n', so a one-line body "abc" yields "abc\n".
            while ((line = br.readLine()) != null) {
                total.append(line).append('\n');
            }
            String totalStr = total.toString();

            ListFilter listener = this.listener;
            if (listener != null) {
                listener.onResult(totalStr);
                return;
            }

        } else {
            ListFilter listener = this.listener;
            if (listener != null) {
                listener.onResult("");
            }
        }
    }

}
