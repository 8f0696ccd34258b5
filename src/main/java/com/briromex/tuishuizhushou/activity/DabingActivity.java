/*
 * Shows a static page inflated from the ActivityYiliaoBinding layout, whose only handled control
 * is the back arrow that finishes the screen; on creation it hands the key "dabing" to
 * OutIntAdProcessor.showSingleIntAd.
 */
package com.briromex.tuishuizhushou.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityYiliaoBinding;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class DabingActivity extends BaseActivity {

    private ActivityYiliaoBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityYiliaoBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        OutIntAdProcessor.showSingleIntAd(this, "dabing");

    }
}
