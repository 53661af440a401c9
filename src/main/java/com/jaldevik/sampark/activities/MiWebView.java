/*
 * Opens a web page inside the app. The WebView loads the webViewUrl extra, and the blogName extra
 * becomes the title. As the tests show, publication links arrive wrapped as a parameter of a
 * document viewer's address.
 */
package com.jaldevik.sampark.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldevik.sampark.R;

public class MiWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setTitle(getIntent().getStringExtra("blogName"));

        WebView webView = findViewById(R.id.webView);
        // The document viewer runs on JavaScript; pages it opens stay in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }
}
