package com.briromex.tuishuizhushou.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityWebBinding;
import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * Shows the page named by the "url" extra (the user agreement and privacy policy). The library
 * watches how far it is read and for how long.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Links open inside this page rather than in a browser.
        mBind.webview.setWebViewClient(new WebViewClient());
        // Registered before loadUrl, so the first page load already happens with the listener
        // attached.
        StepProcessor.stepListenerWebPage(mBind.webview);

        // A missing "url" extra leaves the page blank instead of failing.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mBind.webview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the end is reported while the activity and its WebView
        // still exist.
        StepProcessor.stepWebPageEnd();
        super.onDestroy();
    }
}
