/*
 * Shows a static page whose back icon closes it, and requests the single ad for placement key
 * "jixu" once, when the page is created.
 */
package com.briromex.tuishuizhushou.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityJixuBinding;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class JixuActivity extends BaseActivity {
    private ActivityJixuBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityJixuBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // The back icon finishes this screen without setting any result for the caller.
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        OutIntAdProcessor.showSingleIntAd(this, "jixu");
    }
}
