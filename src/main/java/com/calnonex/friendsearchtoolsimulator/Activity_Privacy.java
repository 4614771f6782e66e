package com.calnonex.friendsearchtoolsimulator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Activity_Privacy extends AppCompatActivity {
    public WebView webView;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.activity_privacy);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = this.findViewById(R.id.wvPrivacyPolicy);
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(0x2000000);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl("https://privacy-policy.example/home");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(Activity_Privacy.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String webResourceRequest) {
                if (!webResourceRequest.startsWith("http:") && !webResourceRequest.startsWith("https:")) {
                    Activity_Privacy.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webResourceRequest)));
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
