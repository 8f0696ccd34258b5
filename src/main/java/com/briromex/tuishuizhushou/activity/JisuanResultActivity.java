/*
 * Displays the result of a tax calculation from values that the calling code leaves in public
 * static fields, then requests ads for the result screen. onCreate reads type and the amounts and
 * formats the after-tax total, the tax and the total deduction as grouped whole numbers. The type
 * branch then replaces the title and formula text, and may change the rate-table image, the salary
 * totals and the monthly list. The three figures are written to their views only after the branch,
 * so any override made in it wins. A native ad is requested again on every resume.
 */
package com.briromex.tuishuizhushou.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.briromex.tuishuizhushou.R;
import com.briromex.tuishuizhushou.adapter.CustomItemDecoration;
import com.briromex.tuishuizhushou.adapter.MonthAdapter;
import com.briromex.tuishuizhushou.base.BaseActivity;
import com.briromex.tuishuizhushou.databinding.ActivityJisuanResultBinding;
import com.briromex.tuishuizhushou.utils.CommonUtil;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.List;

public class JisuanResultActivity extends BaseActivity {
    /**
     * type selects the branch in onCreate. It and the amounts below must be assigned before this
     * activity starts, because nothing here reads an Intent.
     */
    public static String type;
    public static double gongzi;
    public static double taxData;
    /**
     * Monthly tax figures, with index 0 for January. Only the salary branch reads this list, both
     * for the current month and as the adapter's data.
     */
    public static List<Double> monthDatas;
    public static double wuxian;
    public static double fujia;
    private ActivityJisuanResultBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityJisuanResultBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A process recreated after being killed has no inputs set, so the screen closes.
        if (type == null) {
            finish();
            return;
        }

        // Generic after-tax total is gongzi minus taxData minus wuxian, rounded up to a whole
        // number. For example, 10000 - 300.2 - 500 = 9199.8 shows as 9200.
        String total = formatWithCommas(new BigDecimal(gongzi).subtract(new BigDecimal(taxData)).subtract(new BigDecimal(wuxian)).setScale(0, RoundingMode.CEILING).intValue());
        // intValue truncates toward zero, so a tax of 300.9 shows as 300 while the total above is
        // rounded up.
        String tax = formatWithCommas((new BigDecimal(taxData)).intValue());
        // Total deducted is the tax plus wuxian, also truncated.
        String zhekou = formatWithCommas(new BigDecimal(taxData).add(new BigDecimal(wuxian)).intValue());

        mBind.tvShuiqian.setText(formatWithCommas(new BigDecimal(gongzi).intValue()));

        // Any type not listed below keeps the generic totals and the default layout.
        if (type.equals("xinzi")) {
            mBind.tvTitle.setText("税后薪资结算");
            mBind.tvJisuanFangshi.setText("应纳税所得额=累计税前工资收入-累计五险一金（个人缴纳部分）-累计专项附加扣除-累计减除费用\n\n应纳税额=应纳税所得额*预扣税率-速算扣除数\n\n当月应纳税额=应纳税额-累计已缴纳税额");
            mBind.llKouchuTotal.setVisibility(View.VISIBLE);
            mBind.llShuilvbiao.setVisibility(View.VISIBLE);

            // Uses the device's current month: in March getMonthValue is 3, so index 2 is read.
            // monthDatas therefore needs twelve entries to work in every month.
            int month = LocalDate.now().getMonthValue();

            double monthTax = monthDatas.get(month - 1);

            // Salary total uses this month's tax instead of taxData and truncates rather than
            // rounding up. For example, 10000 - 290.5 - 500 = 9209.5 shows as 9209.
            total = formatWithCommas(new BigDecimal(gongzi).subtract(BigDecimal.valueOf(monthTax)).subtract(new BigDecimal(wuxian)).intValue());
            tax = formatWithCommas((new BigDecimal(monthTax)).intValue());
            zhekou = formatWithCommas(new BigDecimal(monthTax).add(new BigDecimal(wuxian)).intValue());

            // The whole monthly list goes to the RecyclerView, which is made visible only in this
            // branch.
            MonthAdapter adapter = new MonthAdapter(R.layout.item_month, monthDatas);
            mBind.recyclerView.setLayoutManager(new LinearLayoutManager(JisuanResultActivity.this));
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, 0));
            mBind.recyclerView.setAdapter(adapter);
            mBind.recyclerView.setVisibility(View.VISIBLE);

        } else if (type.equals("nianzhong")) {
            mBind.tvTitle.setText("年终奖计算");
            mBind.tvJisuanFangshi.setText("个税=税前*税率-速算扣除数");
            mBind.llShuilvbiao.setVisibility(View.VISIBLE);
        } else if (type.equals("laowu")) {
            mBind.tvTitle.setText("劳务报酬计算");
            mBind.tvJisuanFangshi.setText("个税=税前（超过4000元）x（1-20%）*税率-速算扣除数\n个税=（税前（不超过4000元）-800元）x税率（20%）");

            mBind.ivShuilvbiao.setImageResource(R.mipmap.laowu_tax);
            ((LinearLayout.LayoutParams) mBind.ivShuilvbiao.getLayoutParams()).height = CommonUtil.dip2px(130);

            mBind.llShuilvbiao.setVisibility(View.VISIBLE);

        } else if (type.equals("geti")) {
            mBind.tvTitle.setText("个体户经营所得计算");
            mBind.tvJisuanFangshi.setText("个税=（税前-成本）*税率-速算扣除数");

            mBind.ivShuilvbiao.setImageResource(R.mipmap.geti_tax);
            ((LinearLayout.LayoutParams) mBind.ivShuilvbiao.getLayoutParams()).height = CommonUtil.dip2px(190);

            mBind.llShuilvbiao.setVisibility(View.VISIBLE);
        } else if (type.equals("gaochou")) {
            // gaochou, zulin and lixi change only the two texts and keep the generic totals.
            mBind.tvTitle.setText("稿酬所得计算");
            mBind.tvJisuanFangshi.setText("个税=税前（超过4000元）x（1-20%）*税率(14%)\n个税=（税前（不超过4000元）-800元）x税率（14%）");

        } else if (type.equals("zulin")) {
            mBind.tvTitle.setText("财务租赁计算");
            mBind.tvJisuanFangshi.setText("个税=税前（超过4000元）x（1-20%）*税率(14%)\n个税=（税前（不超过4000元）-800元）x税率（14%）");

        } else if (type.equals("lixi")) {
            mBind.tvTitle.setText("利息股息分红计算");
            mBind.tvJisuanFangshi.setText("个税=税前*税率（20%）");
        }

        mBind.tvTotal.setText(total);
        mBind.tvGeshui.setText(tax);
        mBind.tvKouchuTotal.setText(zhekou);

        OutIntAdProcessor.showSingleIntAd(this, "jisuan_result");
    }

    /**
     * Formats with the default locale's grouping, so 1234567 becomes "1,234,567". int arguments
     * are widened to long, and a new DecimalFormat is built on each call.
     */
    private String formatWithCommas(long number) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(number);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen requests the native ad into
        // adContainer again.
        OutNativeProcessor.showNativeAd(this, mBind.adContainer, "jisuan_result");
    }
}
