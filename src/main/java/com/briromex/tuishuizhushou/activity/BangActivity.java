/*
 * Lets the user pick one option for each of six deduction categories from a wheel popup, maps each
 * chosen label to a fixed monthly amount, and keeps a running sum that is returned to the caller.
 * Each row click records which category is open in type and opens the popup with that category's
 * labels. The popup's click callback uses type to find the matching amount array, updates that
 * category's count and shown text, then recomputes total. Leaving by the back arrow or the back
 * key puts total into the launching intent and finishes with result code 1001.
 */
package com.briromex.tuishuizhushou.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityBangBinding;
import com.briromex.tuishuizhushou.dialog.WheelSelectPop;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

import java.util.Arrays;

public class BangActivity extends BaseActivity {

    private ActivityBangBinding mBind;
    private WheelSelectPop wheelSelectPop;

    /**
     * Each label array is parallel to the int array that follows it: the label at index i is worth
     * the amount at the same index, so the second laorenArr entry yields laorenArr1[1] = 1500. The
     * two arrays of a pair must keep the same length and order.
     */
    private String[] laorenArr = {"独生子女", "非独生，2个兄弟姐妹", "非独生，3个兄弟姐妹", "非独生，4个兄弟姐妹", "非独生，5个兄弟姐妹"};
    private int[] laorenArr1 = {3000, 1500, 1000, 750, 600};
    /**
     * Per-category amounts start at 0, so a category the user never opens adds nothing to total.
     */
    private int laorenCount = 0;

    private String[] zufangArr = {"直辖市、省会、其他单列市", "市辖区户籍人口超过100万", "市辖区户籍人口不超过100万"};
    private int[] zufangArr1 = {1500, 1100, 800};
    private int zufangCount = 0;

    private String[] zhufangArr = {"本人或者配偶首套房贷款且全部由我扣", "本人或者配偶首套房贷款且夫妻平分扣除"};
    private int[] zhufangArr1 = {1000, 500};
    private int zhufangCount = 0;

    private String[] jiaoyuArr = {"本人在学历教育期间", "本人取得职业资格继续教育证书"};
    private int[] jiaoyuArr1 = {400, 300};
    private int jiaoyuCount = 0;

    private String[] zinvArr = {"1个子女", "2个子女", "3个子女", "4个子女", "5个子女"};
    private int[] zinvArr1 = {2000, 4000, 6000, 8000, 10000};
    private int zinvCount = 0;

    private String[] yingerArr = {"1个宝宝", "2个宝宝", "3个宝宝", "4个宝宝", "5个宝宝"};
    private int[] yingerArr1 = {2000, 4000, 6000, 8000, 10000};
    private int yingerCount = 0;

    private int total = 0;
    /**
     * Set by each row's click handler before the popup opens; the popup callback branches on it to
     * know which pair of arrays and which text view to update.
     */
    private String type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityBangBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts total on the intent that started this screen and returns that same intent
                // as the result data; the caller reads it back under "total".
                getIntent().putExtra("total", total);
                setResult(1001, getIntent());
                finish();
            }
        });
        mBind.rlLaoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "laoren";
                showSelectPop(laorenArr);
            }
        });
        mBind.rlZufang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "zufang";
                showSelectPop(zufangArr);
            }
        });
        mBind.rlZhufang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "zhufang";
                showSelectPop(zhufangArr);
            }
        });
        mBind.rlJiaoyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "jiaoyu";
                showSelectPop(jiaoyuArr);
            }
        });
        mBind.rlZinv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "zinv";
                showSelectPop(zinvArr);
            }
        });
        mBind.rlYinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "yinger";
                showSelectPop(yingerArr);
            }
        });

        OutIntAdProcessor.showSingleIntAd(this, "bang");

    }


    /**
     * Builds a fresh popup for each row click, replacing any earlier one in wheelSelectPop, which
     * onKeyDown checks to decide whether back should just close the popup.
     */
    private void showSelectPop(String[] arr){
        wheelSelectPop = new WheelSelectPop(BangActivity.this, arr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked item arrives as the clicked view's String tag and is matched back to
                // its index by text, so tags must equal the label strings exactly.
                String s = (String) view.getTag();
                if (type.equals("laoren")) {
                    int index = Arrays.asList(laorenArr).indexOf(s);
                    // A label that is not found gives index -1, which falls back to index 0, the
                    // first amount, instead of reading out of range.
                    laorenCount = laorenArr1[index >= 0 ? index : 0];
                    mBind.tvLaorenCount.setText(laorenCount + "元");
                } else if (type.equals("zufang")) {
                    int index = Arrays.asList(zufangArr).indexOf(s);
                    zufangCount = zufangArr1[index >= 0 ? index : 0];
                    mBind.tvZufangCount.setText(zufangCount + "元");
                } else if (type.equals("zhufang")) {
                    int index = Arrays.asList(zhufangArr).indexOf(s);
                    zhufangCount = zhufangArr1[index >= 0 ? index : 0];
                    mBind.tvZhufangCount.setText(zhufangCount + "元");
                } else if (type.equals("jiaoyu")) {
                    int index = Arrays.asList(jiaoyuArr).indexOf(s);
                    jiaoyuCount = jiaoyuArr1[index >= 0 ? index : 0];
                    mBind.tvJiaoyuCount.setText(jiaoyuCount + "元");
                } else if (type.equals("zinv")) {
                    int index = Arrays.asList(zinvArr).indexOf(s);
                    zinvCount = zinvArr1[index >= 0 ? index : 0];
                    mBind.tvZinvCount.setText(zinvCount + "元");
                } else if (type.equals("yinger")) {
                    int index = Arrays.asList(yingerArr).indexOf(s);
                    yingerCount = yingerArr1[index >= 0 ? index : 0];
                    mBind.tvYingerCount.setText(yingerCount + "元");
                }
                // Sums all six stored amounts rather than adding the new one, so re-picking a
                // category replaces its old amount: laoren 1500 then 3000 with zufang 800 gives
                // 3800, not 5300.
                total = laorenCount + zufangCount + zhufangCount + jiaoyuCount + zinvCount + yingerCount;
                mBind.tvTotal.setText(total + "元");
            }
        });
        wheelSelectPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        wheelSelectPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Every row anchors the popup under rlLaoren, with match-parent width and height.
        wheelSelectPop.showAsDropDown(mBind.rlLaoren);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first and consumes the key; only a press with no popup showing
        // returns total and finishes, as the back arrow does.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if(wheelSelectPop != null && wheelSelectPop.isShowing()){
                wheelSelectPop.dismiss();
            }else {
                getIntent().putExtra("total", total);
                setResult(1001, getIntent());
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
