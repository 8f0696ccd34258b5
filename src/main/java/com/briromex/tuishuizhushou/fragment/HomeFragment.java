package com.briromex.tuishuizhushou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briromex.tuishuizhushou.activity.DabingActivity;
import com.briromex.tuishuizhushou.activity.JixuActivity;
import com.briromex.tuishuizhushou.activity.LaorenActivity;
import com.briromex.tuishuizhushou.base.BaseFragment;
import com.briromex.tuishuizhushou.databinding.FragmentHomeBinding;

/**
 * Start tab. Its top entries carry the page index they lead to as their tag and hand the click to
 * the host; its tiles open the deduction pages.
 */
public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding mBind;
    private View.OnClickListener onTopClickListener;

    public void setOnTopClickListener(View.OnClickListener onTopClickListener) {
        this.onTopClickListener = onTopClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = FragmentHomeBinding.inflate(inflater, container, false);

        // The listener is read at click time, so it may be set after the view is created. Until
        // then, clicks on these rows do nothing.
        View.OnClickListener topClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopClickListener != null) {
                    onTopClickListener.onClick(v);
                }
            }
        };
        // Both rows pass themselves to the host, which tells them apart by tag.
        mBind.llE1.setOnClickListener(topClick);
        mBind.llE2.setOnClickListener(topClick);

        mBind.llDabing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile starts a new activity on every tap.
                startActivity(new Intent(getActivity(), DabingActivity.class));
            }
        });
        mBind.llJixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), JixuActivity.class));
            }
        });
        mBind.llLaoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LaorenActivity.class));
            }
        });
        return mBind.getRoot();
    }
}
