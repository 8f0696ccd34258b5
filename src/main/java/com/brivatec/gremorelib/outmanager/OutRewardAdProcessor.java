/*
 * Checks whether a reward ad may run and, if so, shows a short loading toast and hands the
 * activity to RewardShower.loadAndShow. The end of the flow reaches the caller only through
 * IOutRewardCallback.onRewardEnd, and each shown ad is logged under the caller's scene together
 * with the show style.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.databinding.ToastViewBinding;
import com.brivatec.gremorelib.fk.event.SelfEvents;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.helper.RewardShower;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point for showing a reward ad from outside the ad library; every path with a live activity
 * that does not show an ad still calls onRewardEnd so the caller can continue.
 */
public class OutRewardAdProcessor {
    private static boolean isRiskShow = false;

    private static List<String> showSceneList = new ArrayList<>();


    public static void showRewardAd(Activity activity, String scene, IOutRewardCallback rewardCallback) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // The checks run in order (ad switch, SDK init, fk flag), and each failing check ends the
        // flow the same way, so the caller cannot tell which check stopped it.
        if (!AdManager.isHasAdOpen()) {
            if (rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }

        if (!AdManager.checkInitSdk()) {
            if (rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }

        // When the fk flag is on, no reward ad is loaded at all.
        if (AdManager.isFkAdOpen()) {
            if (rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }

        Toaster.showShort("加载中，请稍后...");
        RewardShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onEndNextStep(boolean isReward) {
                if (rewardCallback != null) {
                    rewardCallback.onRewardEnd();
                }
            }

            @Override
            public void onAdShow(String showStyle) {
                FkManager.reportSelfLog(SelfEvents.show_jlsp, scene, showStyle);
            }
        });
    }

    /**
     * Holds the custom toast last shown so the next showToast can cancel it, keeping at most one
     * such toast on screen.
     */
    private static Toast lastToast;

    private static void showToast(Activity activity, String content) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
        // The custom layout is centred and short-lived, and its text is set after the view is
        // attached to the toast.
        ToastViewBinding viewBinding = ToastViewBinding.inflate(LayoutInflater.from(activity));
        Toast toast = new Toast(activity);
        toast.setView(viewBinding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        viewBinding.tvToast.setText(content);
        toast.show();
        lastToast = toast;
    }
}
