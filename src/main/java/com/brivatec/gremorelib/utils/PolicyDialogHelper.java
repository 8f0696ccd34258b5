package com.brivatec.gremorelib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 隐私协议弹窗与退出提示弹窗，都在代码里构建。
 */
public class PolicyDialogHelper {
    /**
     * The dialog now shown, kept so dismissDialog can close it; cleared once a final choice is
     * made.
     */
    private static Dialog sDialog;

    /**
     * 同意 -> onSure；不同意 -> 再询问一次，仍不同意 -> onCancel。弹窗不能通过返回键或点击外部关闭。
     */
    public static void showPolicyDialog(final Activity activity, final IPolicyDialogCallback callback) {
        // Any earlier dialog is closed first, so repeated calls never stack two dialogs.
        dismissDialog();
        sDialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setView(policyText(activity, callback,
                        "欢迎使用！在使用前请仔细阅读",
                        "，我们将严格按照协议保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。"))
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleared before the callback so a later dismissDialog does not act on a
                        // dialog the button is already closing.
                        sDialog = null;
                        callback.onSure();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first refusal only records the step and asks again; onCancel is not
                        // called yet.
                        StepProcessor.stepDisagreePolicy1();
                        // Replaces sDialog with the second dialog.
                        showSecondPolicyDialog(activity, callback);
                    }
                })
                .show();
    }

    private static void showSecondPolicyDialog(final Activity activity, final IPolicyDialogCallback callback) {
        sDialog = new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setView(policyText(activity, callback,
                        "需要您同意",
                        "后才能继续使用本应用。"))
                .setCancelable(false)
                .setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sDialog = null;
                        callback.onSure();
                    }
                })
                .setNegativeButton("不同意并退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sDialog = null;
                        StepProcessor.stepDisagreePolicy2();
                        callback.onCancel();
                    }
                })
                .show();
    }

    // 正文中的《用户协议》《隐私政策》可点击
    private static TextView policyText(Activity activity, final IPolicyDialogCallback callback, String head, String tail) {
        SpannableStringBuilder text = new SpannableStringBuilder(head);
        appendLink(text, "《用户协议》", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickUserPolicy();
            }
        });
        text.append("和");
        appendLink(text, "《隐私政策》", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onClickPrivacyPolicy();
            }
        });
        text.append(tail);

        TextView textView = new TextView(activity);
        // 20dp at the sides and 10dp on top, in pixels; density 3 gives 60 and 30 px.
        int padding = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, 0);
        textView.setText(text);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    private static void appendLink(SpannableStringBuilder text, String label, ClickableSpan span) {
        int start = text.length();
        text.append(label);
        // EXCLUSIVE_EXCLUSIVE keeps the link from spreading over text appended right after it,
        // such as "和".
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void dismissDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }

    // 退出提示：确定则关闭页面，取消只关闭弹窗
    public static void showExitTipsDialog(final Activity activity) {
        // Not stored in sDialog, so dismissDialog does not close this one.
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
