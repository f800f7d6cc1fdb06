/*
 * Shows the page at AdServerGajah.PRIVACY in a WebView.
 */
package com.seltedor.btsvideocall;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;

public class PrivacyActivity extends Activity {

    private WebView mWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_privacy);
        mWebView = findViewById(R.id.webView1);
        // WebView runs no JavaScript unless this is enabled, so scripted pages would not work
        // without it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(AdServerGajah.PRIVACY);

    banners1();

    }

    public void banners1(){

        RelativeLayout adslyout = findViewById(R.id.adslyout1);

    }



}
