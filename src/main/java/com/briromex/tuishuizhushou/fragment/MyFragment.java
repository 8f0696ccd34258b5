/*
 * Builds the profile and about page: a feedback entry, a version label, links to the privacy
 * policy and user agreement, and a filing-record link. Like the other fragments, it inflates once
 * and reuses the view through hadLoad. The policy pages open in WebViewActivity through a "url"
 * extra, while the record link goes to whatever app handles a view intent. onResume requests a
 * native ad in the "my_page" slot.
 */
package com.briromex.tuishuizhushou.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briromex.tuishuizhushou.activity.CommentActivity;
import com.briromex.tuishuizhushou.activity.WebViewActivity;
import com.briromex.tuishuizhushou.base.BaseFragment;
import com.briromex.tuishuizhushou.databinding.FragmentMyBinding;
import com.briromex.tuishuizhushou.utils.CommonUtil;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

public class MyFragment extends BaseFragment {
    private FragmentMyBinding mBind;
    private boolean hadLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentMyBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
            });

            // Shows a Chinese "current version:" prefix followed by whatever
            // CommonUtil.getVersion() returns.
            mBind.tvVersion.setText("当前版本：" + CommonUtil.getVersion());

            mBind.llPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The page address travels as the "url" extra, which WebViewActivity reads to
                    // decide what to load.
                    intent.putExtra("url", "http://app.company.example/html/27tuishuigeshui/privacy_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    // Started through the host activity rather than the fragment, so this fragment
                    // receives no result.
                    getActivity().startActivity(intent);
                }
            });
            mBind.llUserXieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "http://app.company.example/html/27tuishuigeshui/user_policy.html");
                    intent.setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.tvBeian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty catch swallows any failure, such as no app being able to handle
                    // the view intent, so the tap then does nothing.
                    try {
                        Uri uri = Uri.parse("https://beian.miit.gov.cn");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            // Marks the view as built so the listeners above are not registered again.
            hadLoad = true;
        }
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the native ad on every resume, using the binding created in onCreateView.
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "my_page");
    }
}
