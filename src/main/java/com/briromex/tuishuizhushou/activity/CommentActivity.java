/*
 * Shows a feedback form with three mutually exclusive choice buttons, two text inputs and a submit
 * button. Each choice click restyles all three buttons so only the clicked one has the selected
 * background and white text. Submit checks that both inputs are non-empty and shows a toast for
 * the first one that is missing. It then shows a success toast and closes; the entered text and
 * the chosen button are not used beyond these checks.
 */
package com.briromex.tuishuizhushou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.briromex.tuishuizhushou.R;
import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityCommentBinding;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class CommentActivity extends BaseActivity {
    private ActivityCommentBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every handler sets the state of all three buttons, not just its own, so the previous
        // selection is cleared without tracking which one it was; adding a fourth button means
        // updating every handler.
        mBind.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment1.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });
        mBind.tvComment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment2.setTextColor(Color.parseColor("#ffffff"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment3.setTextColor(Color.parseColor("#000000"));
            }
        });
        mBind.tvComment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBind.tvComment1.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment1.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment2.setBackgroundResource(R.drawable.bg_btn_comment_default);
                mBind.tvComment2.setTextColor(Color.parseColor("#000000"));
                mBind.tvComment3.setBackgroundResource(R.drawable.bg_btn_comment_select);
                mBind.tvComment3.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        mBind.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats only null or zero-length text as empty, so input of a
                // single space passes this check.
                if(TextUtils.isEmpty(mBind.etInput1.getText().toString())) {
                    Toast.makeText(CommentActivity.this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checked only after the feedback text passes, so at most one toast appears per
                // tap.
                if(TextUtils.isEmpty(mBind.etInput2.getText().toString())) {
                    Toast.makeText(CommentActivity.this, "请输入您的联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(CommentActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Hands this screen and the key "comment" to the shared interstitial ad helper once, when
        // the screen is created.
        OutIntAdProcessor.showSingleIntAd(this, "comment");

    }
}
