package com.briromex.tuishuizhushou;

import static com.briromex.tuishuizhushou.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.tuishuizhushou.activity.BangActivity;
import com.briromex.tuishuizhushou.activity.JisuanActivity;
import com.briromex.tuishuizhushou.activity.JisuanResultActivity;
import com.briromex.tuishuizhushou.activity.MainActivity;
import com.briromex.tuishuizhushou.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;

/**
 * The calculator tab's seven calculators and the deduction helper. Expected figures are worked
 * out by hand from the tax rules (GAPS.md), written next to each case.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * The tile is tapped on the calculator tab, so the tab is selected first.
     */
    private static JisuanActivity calculator(MainActivity main, int tile) {
        tap(main, R.id.jisuan);
        tap(main, tile);
        return next(main, JisuanActivity.class);
    }

    private static JisuanResultActivity calculate(JisuanActivity j) {
        tap(j, R.id.tv_jisuan);
        // Starting the result closes the form, so a back press from the result does not return to
        // it.
        assertTrue(j.isFinishing());
        return next(j, JisuanResultActivity.class);
    }

    private static void assertResult(JisuanResultActivity r, String title, String pre, String tax, String after, String formula) {
        assertEquals(title, text(r, R.id.tv_title));
        assertEquals(pre, text(r, R.id.tv_shuiqian));
        assertEquals(tax, text(r, R.id.tv_geshui));
        assertEquals(after, text(r, R.id.tv_total));
        // The formula only has to contain the given marker. The full text is the failure message.
        assertTrue(text(r, R.id.tv_jisuan_fangshi), text(r, R.id.tv_jisuan_fangshi).contains(formula));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void salaryShowsTwelveMonthsAndThisMonthsTax() {
        JisuanActivity j = calculator(main(), R.id.ll_xinzi);
        assertEquals("税后薪资结算", text(j, R.id.tv_title));
        assertEquals(View.VISIBLE, j.findViewById(R.id.ll_xinzi).getVisibility());
        type(j, R.id.et_xinzi1, "20000");
        type(j, R.id.et_xinzi2, "2000");
        type(j, R.id.et_xinzi3, "3000");
        JisuanResultActivity r = calculate(j);

        // Taxable 20000 - 2000 - 3000 - 5000 = 10000 a month. Cumulative tax at 3 % up to 36000:
        // 300, 600, 900; month 4: 40000 x 10 % - 2520 = 1480 (580 that month); from month 5 on
        // each further 10000 is taxed at 10 %: 1000 a month.
        double[] months = {300, 300, 300, 580, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000};
        // The result screen shows this month's tax, so the expected value depends on the run date:
        // in January it is 300, and in April it is 580.
        int tax = (int) months[LocalDate.now().getMonthValue() - 1];
        // Only the 2000 in et_xinzi2 comes off the pay, not the 3000 deduction. In January that is
        // 20000 - 300 - 2000 = 17,700.
        assertResult(r, "税后薪资结算", "20,000", String.format("%,d", tax),
                String.format("%,d", 20000 - tax - 2000), "累计");
        assertEquals(String.format("%,d", tax + 2000), text(r, R.id.tv_kouchu_total));
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_kouchu_total).getVisibility());

        RecyclerView list = r.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // All twelve rows must be attached as child views; the count covers only rows that were
        // laid out.
        assertEquals(12, list.getChildCount());
        for (int m = 0; m < 12; m++) {
            View row = list.getChildAt(m);
            assertEquals((m + 1) + "月", ((android.widget.TextView) row.findViewById(R.id.tv_month)).getText().toString());
            // Rows show two decimals, e.g. 580.00 for April.
            assertEquals(String.format("%.2f", months[m]), ((android.widget.TextView) row.findViewById(R.id.tv_value)).getText().toString());
        }
    }

    @Test
    public void otherSixCalculatorsShowPreTaxTaxAfterTaxAndFormula() {
        MainActivity main = main();
        // tile, {field, amount}..., title, pre-tax, tax, after tax (less cost for business), formula
        Object[][] cases = {
                // 60000 / 12 = 5000: 10 % less 210 -> 6000 - 210 = 5790
                {R.id.ll_nianzhong, new Object[]{R.id.et_nianzhong1, "60000"}, "年终奖计算", "60,000", "5,790", "54,210", "速算扣除数", 0},
                // above 4000: 30000 x 80 % = 24000, over 20000: 30 % less 2000 -> 5200
                {R.id.ll_laowu, new Object[]{R.id.et_laowu1, "30000"}, "劳务报酬计算", "30,000", "5,200", "24,800", "（1-20%）", R.mipmap.laowu_tax},
                // 100000 - 20000 = 80000: 10 % less 1500 -> 6500; shown after tax and cost: 73500
                {R.id.ll_geti, new Object[]{R.id.et_geti1, "100000", R.id.et_geti2, "20000"}, "个体户经营所得计算", "100,000", "6,500", "73,500", "成本", R.mipmap.geti_tax},
                // above 4000: 5000 x 80 % x 14 % = 560
                {R.id.ll_gaozhou, new Object[]{R.id.et_gaochou1, "5000"}, "稿酬所得计算", "5,000", "560", "4,440", "14%", 0},
                // up to 4000: (3000 - 800) x 14 % = 308
                {R.id.ll_zulin, new Object[]{R.id.et_zulin1, "3000"}, "财务租赁计算", "3,000", "308", "2,692", "800元", 0},
                // 10000 x 20 % = 2000
                {R.id.ll_lixi, new Object[]{R.id.et_lixi1, "10000"}, "利息股息分红计算", "10,000", "2,000", "8,000", "20%", 0},
        };
        for (Object[] c : cases) {
            JisuanActivity j = calculator(main, (int) c[0]);
            Object[] fields = (Object[]) c[1];
            // The field's parent is the form section for this calculator, which must be the
            // visible one.
            assertEquals(View.VISIBLE, ((View) j.findViewById((int) fields[0]).getParent()).getVisibility());
            for (int i = 0; i < fields.length; i += 2) {
                type(j, (int) fields[i], (String) fields[i + 1]);
            }
            JisuanResultActivity r = calculate(j);
            assertResult(r, (String) c[2], (String) c[3], (String) c[4], (String) c[5], (String) c[6]);
            assertEquals(View.GONE, r.findViewById(R.id.recycler_view).getVisibility());
            // 0 marks a calculator whose rate-table image is not checked.
            if ((int) c[7] != 0) {
                android.widget.ImageView table = r.findViewById(R.id.iv_shuilvbiao);
                assertEquals(c[2].toString(), (int) c[7], shadowOf(table.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void emptyOrMalformedAmountStaysOnTheForm() {
        JisuanActivity j = calculator(main(), R.id.ll_lixi);
        // The first tap is with the field empty; the second is with a lone "." that does not parse
        // as an amount.
        tap(j, R.id.tv_jisuan);
        type(j, R.id.et_lixi1, ".");
        tap(j, R.id.tv_jisuan);
        assertFalse(j.isFinishing());
        assertNull(shadowOf(j).getNextStartedActivity());
    }

    @Test
    public void resultRecreatedWithoutItsInputsCloses() {
        // A fresh process after the app was killed in the background has no inputs set.
        JisuanResultActivity.type = null;
        assertTrue(Robolectric.buildActivity(JisuanResultActivity.class).setup().get().isFinishing());
    }

    /**
     * With a null index the picker stays open, so the caller can close it by other means.
     */
    private static PopupWindow pick(BangActivity b, int row, Integer index) {
        tap(b, row);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        if (index != null) {
            ((WheelView) pop.getContentView().findViewById(R.id.wheel_view)).setValue(index);
            tap(pop.getContentView().findViewById(R.id.tv_confirm));
            assertFalse(pop.isShowing());
        }
        return pop;
    }

    @Test
    public void deductionHelperSetsAmountsAndReturnsTheTotal() {
        JisuanActivity j = calculator(main(), R.id.ll_xinzi);
        tap(j, R.id.ll_bang);
        ShadowActivity.IntentForResult req = shadowOf(j).getNextStartedActivityForResult();
        assertEquals(BangActivity.class.getName(), req.intent.getComponent().getClassName());
        BangActivity b = open(BangActivity.class, req.intent);

        // The six picks add up to 1500 + 1500 + 500 + 400 + 4000 + 2000 = 9900.
        int[][] picks = {   // row, wheel index, amount shown, count view
                {R.id.rl_laoren, 1, 1500, R.id.tv_laoren_count},   // non-only child, 2 siblings
                {R.id.rl_zufang, 0, 1500, R.id.tv_zufang_count},   // provincial capital
                {R.id.rl_zhufang, 1, 500, R.id.tv_zhufang_count},  // loan split between spouses
                {R.id.rl_jiaoyu, 0, 400, R.id.tv_jiaoyu_count},    // degree education
                {R.id.rl_zinv, 1, 4000, R.id.tv_zinv_count},       // 2 children
                {R.id.rl_yinger, 0, 2000, R.id.tv_yinger_count},   // 1 baby
        };
        int total = 0;
        for (int[] p : picks) {
            pick(b, p[0], p[1]);
            total += p[2];
            assertEquals(p[2] + "元", text(b, p[3]));
            assertEquals(total + "元", text(b, R.id.tv_total));
        }
        // A new pick replaces the category's amount: only child, 3000 instead of 1500.
        pick(b, R.id.rl_laoren, 0);
        // 9900 - 1500 + 3000 = 11400: the old elder-care amount is replaced, not added to.
        assertEquals("11400元", text(b, R.id.tv_total));

        // Cancel and a tap beside the panel close the picker and change nothing.
        tap(pick(b, R.id.rl_zinv, null).getContentView().findViewById(R.id.tv_cancel));
        PopupWindow pop = pick(b, R.id.rl_zinv, null);
        tap(pop.getContentView().findViewById(R.id.empty_view));
        assertFalse(pop.isShowing());
        assertEquals("4000元", text(b, R.id.tv_zinv_count));

        // Back closes an open picker first, then returns the total.
        pop = pick(b, R.id.rl_yinger, null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only dismisses the picker; the second one finishes with the result.
        b.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(pop.isShowing());
        assertFalse(b.isFinishing());
        b.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(b.isFinishing());
        // 1001 is the result code the form handles; the total travels in the "total" extra.
        assertEquals(1001, shadowOf(b).getResultCode());
        Intent result = shadowOf(b).getResultIntent();
        assertEquals(11400, result.getIntExtra("total", 0));

        // Handing the result back to the form writes the total into the deduction field et_xinzi3.
        shadowOf(j).receiveResult(req.intent, 1001, result);
        assertEquals("11400", text(j, R.id.et_xinzi3));
    }
}
