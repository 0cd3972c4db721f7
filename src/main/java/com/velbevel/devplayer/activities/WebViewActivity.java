/*
 * Shows a web page in a full-screen web view with a back arrow. onCreate picks the page, binds the
 * layout so the web view's clients can reach its progress views, and then loads the page. Back
 * presses move through the web view's history before they close the screen.
 */
package com.velbevel.devplayer.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.velbevel.cineplay.R;

import app.click.TaggedClickListener;
import app.ui.TrackingWebViewClient;
import app.ui.WebViewChromeClient;
import app.ui.binding.NoDataLayoutBinding;

/**
 * Sports guide: shows the guide widget's page (or the page given in the "url" extra) in a web view,
 * with a progress view that the web view's clients hide once the page has loaded.
 */
public final class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public static final String SPORTS_GUIDE_URL = "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v";

    /** Set in onCreate; the web view clients read its progress views. */
    public NoDataLayoutBinding binding;

    /** The page this screen opened with. */
    public String url = SPORTS_GUIDE_URL;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // The binding is set before the clients are created, because they read it.
        binding = NoDataLayoutBinding.bindParts(root);
        setContentView(root);
        String extraUrl = getIntent().getStringExtra("url");
        // An empty extra counts as absent, so the default page is kept.
        if (extraUrl != null && extraUrl.length() != 0) {
            url = extraUrl;
        }
        root.findViewById(R.id.ivBack).setOnClickListener(new TaggedClickListener(12, this));
        WebView webView = root.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // Script and DOM storage are switched on so that pages needing them can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new TrackingWebViewClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.loadUrl(url);
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the pages opened inside the guide before it leaves the screen.
        WebView webView = findViewById(R.id.webView);
        // The view is looked up again and checked for null; when it is absent or has no history,
        // back behaves as usual.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
