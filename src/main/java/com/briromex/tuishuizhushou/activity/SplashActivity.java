/*
 * Runs the launch screen: a pre-check with progress, an optional privacy dialog, then an animated
 * progress bar before handing over to MainActivity. On each frame, StepProcessor checks loading
 * and may pause, resume or cancel the bar. preCheckLoading either starts loading directly or
 * leaves it to the policy dialog's agree button. The animator field is shared by the frame
 * listener, the end listener, the dialog and gotoMainPage. The end listener adds one extra pass
 * before leaving, while a cancel leaves at once. Back presses are ignored throughout.
 */
package com.briromex.tuishuizhushou.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivitySplashBinding;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.fk.manager.FkManager;
import com.brivatec.gremorelib.outmanager.OutCommProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.utils.GlobalAppUtils;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding mBind;
    /**
     * Created in startLoading and null until then, which is why the pause, resume and cancel
     * callbacks check it.
     */
    ValueAnimator animator;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        hideBottomUIMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        preCheckLoading();
    }

    public void preCheckLoading() {
        StepProcessor.preCheckLoading(new StepProcessor.IPreCheckLoading() {
            @Override
            public void onFinish() {
                // Without FkManager's approval, loading waits for the policy dialog, whose agree
                // button then calls startLoading.
                if (FkManager.canGotoStartLoading()) {
                    startLoading();
                } else {
                    showPrivacyDialog(false);
                }
            }

            @Override
            public void onProgress(int progress) {
                mBind.progressbarLoad.setProgress(progress);

                // The device info text is filled once, on the first progress update where it is
                // still empty.
                if (TextUtils.isEmpty(mBind.tvDevInfo.getText())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }
            }
        });
    }

    void startLoading() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // areAnimatorsEnabled exists from API 26 on and is false when system animations are
            // turned off. That state is passed to GlobalAppUtils before the animator is built.
            GlobalAppUtils.setAnimClose(!ValueAnimator.areAnimatorsEnabled());
        }

        StepProcessor.stepInLoadingStart(this);

        // Progress runs from 0 to 100 over 3300 ms. Two repeats make three passes, about 9.9 s,
        // before onAnimationEnd fires.
        animator = ValueAnimator.ofInt(0, 100);
        // 设置动画时长
        animator.setDuration(3300);

        animator.setRepeatCount(2);
        // 设置插值器
        animator.setInterpolator(new DecelerateInterpolator());

        // 添加动画更新监听器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画值
                int progress = (Integer) animation.getAnimatedValue();

                // 更新ProgressBar的进度
                mBind.progressbarLoad.setProgress(progress);

                // Unlike the pre-check, this refreshes the text on every frame whenever getSsid
                // returns something.
                if (!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }

                // Called once per animation frame, so the loading check and a fresh listener run
                // on every progress update.
                StepProcessor.stepLoadingCheck(SplashActivity.this, mBind.adContainer, new ISplashListener() {
                    @Override
                    public void showRisk2PrivacyDialog() {
                        showPrivacyDialog(true);
                    }

                    @Override
                    public void pauseProgressLoading() {
                        if (animator != null) {
                            animator.pause();
                        }
                    }

                    @Override
                    public void resumeProgressLoading() {
                        if (animator != null) {
                            animator.resume();
                        }
                    }

                    @Override
                    public void cancelProgressLoading() {
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                });
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The first end starts one 4000 ms pass with no repeat, sets the splash-end flag
                // and resets the bar to 0. When that pass ends, the flag is set and MainActivity
                // opens, so a normal run takes about 9.9 s plus 4 s.
                if (StepProcessor.isSplashLoadEnd()) {
                    gotoMainPage();
                } else {
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();

                    StepProcessor.setSplashLoadEnd();
                    mBind.progressbarLoad.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                gotoMainPage();
            }
        });

        animator.start();
    }

    /**
     * isRisk2Check is true only when stepLoadingCheck asks for the dialog during loading. In that
     * case, agreeing resumes the paused animator instead of building a new one.
     */
    private void showPrivacyDialog(boolean isRisk2Check) {
        PolicyDialogHelper.showPolicyDialog(this, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                StepProcessor.stepAgreePolicy();

                if (isRisk2Check && animator != null && animator.isPaused()) {
                    animator.resume();
                } else {
                    startLoading();
                }
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "http://app.vendor.example/html/27tuishuigeshui/user_policy.html");

                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "http://app.vendor.example/html/27tuishuigeshui/privacy_policy.html");

                intent.setClass(SplashActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    private void gotoMainPage() {
        StepProcessor.stepInLoadingEnd(SplashActivity.this, new IRemoveProgressListener() {
            @Override
            public void removeProgressListener() {
                // Removes the end and cancel listener, so a later end or cancel of the animator no
                // longer calls gotoMainPage.
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        });

        // MainActivity is started and the splash is finished, so back from the main screen does
        // not return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {

    }
}
