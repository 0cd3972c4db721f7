/*
 * Bridges OkHttp's asynchronous callbacks to the app's callback type, wrapping each call and
 * response as it is delivered.
 */
package http;

import java.io.IOException;

/**
 * Receives the result of an HTTP call. asOkHttp adapts it to an OkHttp Callback, wrapping the
 * OkHttp call and response.
 */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);

    default okhttp3.Callback asOkHttp() {
        HttpCallback self = this;
        // Each call of asOkHttp makes a new adapter object, and every such adapter forwards to
        // this same receiver.
        return new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                self.onFailure(HttpCall.of(call), e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // A plain HTTP response has no upgrade exchange, so null is passed. The receiver
                // still owns the response and closes it through HttpResponse.close.
                self.onResponse(HttpCall.of(call), new HttpResponse(response, null));
            }
        };
    }
}
