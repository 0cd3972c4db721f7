/*
 * Acts as the chrome client for WebViewActivity's web view: it consumes console messages and, once
 * loading progress reaches 100, calls k_2.U on the secondView of the activity binding's root
 * switch.
 */
package app.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;
import com.velbevel.devplayer.activities.WebViewActivity;
import com.google.android.material.internal.k_2;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks each console message as handled, so the WebView does not log it
        // itself.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i10) {
        super.onProgressChanged(webView, i10);
        // Only progress 100 acts; earlier values go only to the superclass.
        if (i10 == 100) {
            WebViewActivity webViewActivity = this.activity;
            NoDataLayoutBinding noDataLayoutBinding = webViewActivity.binding;
            if (noDataLayoutBinding != null) {
                k_2.U((LinearLayout) ((RootSwitchBinding) noDataLayoutBinding.rootSwitch).secondView, true);
                return;
            }
            // The binding is late-initialised; a finished load before it is set throws here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
