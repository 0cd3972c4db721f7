/*
 * WebViewClient for WebViewActivity. It passes the activity's progress layout to k_2.U once a page
 * finishes and decides how link navigations are handled. The history and error callbacks only
 * defer to the base class.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;

import com.velbevel.devplayer.activities.WebViewActivity;

public final class TrackingWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public TrackingWebViewClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        super.doUpdateVisitedHistory(webView, str, isReload);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebViewActivity webViewActivity = this.activity;
        // binding must already be set when a page finishes; if it is null, V0 is called with the
        // field name and a null is thrown, which raises NullPointerException.
        NoDataLayoutBinding noDataLayoutBinding = webViewActivity.binding;
        if (noDataLayoutBinding != null) {
            com.google.android.material.internal.k_2.U((LinearLayout) ((RootSwitchBinding) noDataLayoutBinding.includeProgress).layout, true);
        } else {
            ha.j_2.V0("binding");
            throw null;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        Uri url;
        WebViewActivity webViewActivity = this.activity;
        // When the activity was opened on the fixed widget address, every navigation returns true,
        // so the WebView does not load it. For any other starting address, the request URL is
        // loaded into the view explicitly and false is returned.
        if (!ha.j_2.b(webViewActivity.url, "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v")) {
            if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) {
                str = null;
            } else {
                str = url.toString();
            }
            // An empty or missing URL, or a null WebView, skips the explicit load, but false is
            // still returned.
            if (str != null && str.length() != 0 && webView != null) {
                webView.loadUrl(str);
            }
            return false;
        }
        return true;
    }
}
