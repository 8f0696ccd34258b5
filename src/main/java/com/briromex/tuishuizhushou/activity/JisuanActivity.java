/*
 * Shows one of seven tax calculator forms, chosen by the "type" string extra, and when the
 * calculate button is tapped runs the matching TaxCalculatorUtil method after a reward ad ends.
 * processJisuan parses the visible inputs, writes the inputs and results into static fields of
 * JisuanResultActivity, then starts that screen and finishes this one. The result screen therefore
 * reads its data from those fields rather than from an intent. The bang row opens BangActivity for
 * result, and a positive returned total fills the third salary input, which later feeds the fujia
 * argument.
 */
package com.briromex.tuishuizhushou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityJisuanBinding;
import com.briromex.tuishuizhushou.utils.TaxCalculatorUtil;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.List;

public class JisuanActivity extends BaseActivity {

    private ActivityJisuanBinding mBind;
    /**
     * Read once in onCreate and used both to pick the visible section and, in processJisuan, to
     * pick the calculation; the two if-chains must list the same type strings.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityJisuanBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBind.llBang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1001 is the value onActivityResult checks; BangActivity also
                // finishes with result code 1001, but only the request code is tested.
                startActivityForResult(new Intent(JisuanActivity.this, BangActivity.class), 1001);
            }
        });

        mBind.tvJisuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The calculation runs only from onRewardEnd, so a reward ad that never reaches
                // that callback leaves the form without a result.
                OutRewardAdProcessor.showRewardAd(JisuanActivity.this, "jisuan", new IOutRewardCallback() {
                    @Override
                    public void onRewardEnd() {
                        try {
                            processJisuan();
                        } catch (NumberFormatException e) {
                            // Malformed text, such as a lone ".", stays on the form like an empty
                            // amount.
                        }
                    }
                });



            }
        });

        type = getIntent().getStringExtra("type");

        // A type matching none of these branches leaves every section hidden; processJisuan then
        // skips all branches and still opens the result screen with the zeroed fields.
        if(type.equals("xinzi")) {
            mBind.tvTitle.setText("税后薪资结算");
            mBind.llXinzi.setVisibility(View.VISIBLE);
        } else if(type.equals("nianzhong")) {
            mBind.tvTitle.setText("年终奖计算");
            mBind.llNianzhong.setVisibility(View.VISIBLE);
        } else if(type.equals("laowu")) {
            mBind.tvTitle.setText("劳务报酬计算");
            mBind.llLaowu.setVisibility(View.VISIBLE);
        } else if(type.equals("geti")) {
            mBind.tvTitle.setText("个体户经营所得计算");
            mBind.llGeti.setVisibility(View.VISIBLE);
        } else if(type.equals("gaochou")) {
            mBind.tvTitle.setText("稿酬所得计算");
            mBind.llGaochou.setVisibility(View.VISIBLE);
        } else if(type.equals("zulin")) {
            mBind.tvTitle.setText("财务租赁计算");
            mBind.llZulin.setVisibility(View.VISIBLE);
        } else if(type.equals("lixi")) {
            mBind.tvTitle.setText("利息股息分红计算");
            mBind.llLixi.setVisibility(View.VISIBLE);
        }

        OutIntAdProcessor.showSingleIntAd(this, "jisuan");

    }

    private void processJisuan() {
        // Clears every shared result field first so values left from an earlier calculation of
        // another type do not show up; for example a nianzhong run sets only gongzi and taxData,
        // leaving monthDatas null and wuxian and fujia at 0.
        JisuanResultActivity.type = type;
        JisuanResultActivity.gongzi = 0;
        JisuanResultActivity.wuxian = 0;
        JisuanResultActivity.fujia = 0;
        JisuanResultActivity.monthDatas = null;
        JisuanResultActivity.taxData = 0;


        if(type.equals("xinzi")) {
            if(TextUtils.isEmpty(mBind.etXinzi1.getText().toString()))
                return;
            // Parsing non-numeric text, such as a lone ".", throws NumberFormatException, which the
            // caller catches; empty and non-positive amounts return without opening the result
            // screen.
            double gongzi = Double.valueOf(mBind.etXinzi1.getText().toString());
            if(gongzi <= 0)
                return;

            // Optional deduction fields default to 0 when empty, unlike the required amount above,
            // whose emptiness aborts the calculation.
            double wuxian = TextUtils.isEmpty(mBind.etXinzi2.getText().toString()) ? 0 : Double.valueOf(mBind.etXinzi2.getText().toString());
            double fujia = TextUtils.isEmpty(mBind.etXinzi3.getText().toString()) ? 0 : Double.valueOf(mBind.etXinzi3.getText().toString());
            // The salary type alone produces a list of monthly values instead of a single taxData.
            List<Double> monthDatas = TaxCalculatorUtil.calculateXZTaxFor12Months(gongzi, wuxian, fujia);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.wuxian = wuxian;
            JisuanResultActivity.fujia = fujia;
            JisuanResultActivity.monthDatas = monthDatas;

        } else if(type.equals("nianzhong")) {
            if(TextUtils.isEmpty(mBind.etNianzhong1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etNianzhong1.getText().toString());
            if(gongzi <= 0)
                return;


            double taxData = TaxCalculatorUtil.calculateNZTax(gongzi);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.taxData = taxData;
        } else if(type.equals("laowu")) {
            if(TextUtils.isEmpty(mBind.etLaowu1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etLaowu1.getText().toString());
            if(gongzi <= 0)
                return;

            double taxData = TaxCalculatorUtil.calculateLWTax(gongzi);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.taxData = taxData;
        }
        else if(type.equals("geti")) {
            if(TextUtils.isEmpty(mBind.etGeti1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etGeti1.getText().toString());
            if(gongzi <= 0)
                return;
            double wuxian = TextUtils.isEmpty(mBind.etGeti2.getText().toString()) ? 0 : Double.valueOf(mBind.etGeti2.getText().toString());

            double taxData = TaxCalculatorUtil.calculateGTTax(gongzi, wuxian);
            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.wuxian = wuxian;
            JisuanResultActivity.taxData = taxData;
        }
        else if(type.equals("gaochou")) {
            if(TextUtils.isEmpty(mBind.etGaochou1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etGaochou1.getText().toString());
            if(gongzi <= 0)
                return;

            double taxData = TaxCalculatorUtil.calculateGCTax(gongzi);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.taxData = taxData;
        }
        else if(type.equals("zulin")) {
            if(TextUtils.isEmpty(mBind.etZulin1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etZulin1.getText().toString());
            if(gongzi <= 0)
                return;

            double taxData = TaxCalculatorUtil.calculateZNTax(gongzi);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.taxData = taxData;
        }
        else if(type.equals("lixi")) {
            if(TextUtils.isEmpty(mBind.etLixi1.getText().toString()))
                return;
            double gongzi = Double.valueOf(mBind.etLixi1.getText().toString());
            if(gongzi <= 0)
                return;

            double taxData = TaxCalculatorUtil.calculateLXTax(gongzi);

            JisuanResultActivity.gongzi = gongzi;
            JisuanResultActivity.taxData = taxData;
        }

        // Reached only after a branch has set its fields without returning; finishing here means
        // back from the result screen does not return to this form.
        startActivity(new Intent(JisuanActivity.this, JisuanResultActivity.class));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bang request is handled; a total of 0, meaning no category was chosen, leaves
        // any existing text in etXinzi3 unchanged.
        if(requestCode == 1001) {
            int total = data.getIntExtra("total", 0);
            if(total > 0) {
                mBind.etXinzi3.setText("" + total);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from BangActivity, passing adContainer
        // and the key "jisuan" to the native ad helper.
        OutNativeProcessor.showNativeAd(this, mBind.adContainer, "jisuan");
    }
}
