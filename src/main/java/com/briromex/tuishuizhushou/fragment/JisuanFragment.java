/*
 * Shows a list of calculator entries, each of which opens JisuanActivity with a "type" extra
 * naming the calculator. onCreateView inflates the view once and keeps it in mBind, guarded by
 * hadLoad, so the listeners are set only on the first call. On every resume, the ad processor is
 * asked to show a native ad in the layout's ad container under the "jisuan_page" key.
 */
package com.briromex.tuishuizhushou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briromex.tuishuizhushou.activity.JisuanActivity;
import com.briromex.tuishuizhushou.base.BaseFragment;
import com.briromex.tuishuizhushou.databinding.FragmentJisuanBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

public class JisuanFragment extends BaseFragment {
    private FragmentJisuanBinding mBind;
    /**
     * Set after the first inflation; every later onCreateView call returns the same root view
     * without rebuilding it.
     */
    private boolean hadLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            // Inflates without the container, leaving the returned root for the fragment framework
            // to attach.
            mBind = FragmentJisuanBinding.inflate(LayoutInflater.from(getContext()));
            initView();
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    private void initView() {
        mBind.llXinzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("xinzi");
            }
        });
        mBind.llNianzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("nianzhong");
            }
        });
        mBind.llLaowu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("laowu");
            }
        });
        mBind.llGeti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("geti");
            }
        });
        mBind.llGaozhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra sent for this entry is "gaochou", although the view field is named
                // llGaozhou. JisuanActivity receives the string value.
                startJisuanActivity("gaochou");
            }
        });
        mBind.llZulin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("zulin");
            }
        });
        mBind.llLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startJisuanActivity("lixi");
            }
        });
    }

    /**
     * Builds an explicit intent to JisuanActivity. getActivity() supplies the context, so the
     * fragment must be attached when a tap arrives.
     */
    private void startJisuanActivity(String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(getActivity(), JisuanActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a native ad is requested each time the fragment becomes
        // visible. It relies on mBind already existing, which onCreateView ensures.
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "jisuan_page");
    }
}
