package com.briromex.tuishuizhushou.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Individual income tax rules of the PRC. Amounts are in yuan and results are rounded to the fen.
 */
public class TaxCalculatorUtil {

    // 综合所得年度税率表（累计预扣）：上限、税率、速算扣除数
    private static final double[] YEAR_LIMITS = {36000, 144000, 300000, 420000, 660000, 960000};
    private static final double[] YEAR_RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] YEAR_QUICK = {0, 2520, 16920, 31920, 52920, 85920, 181920};

    // 按月换算后的年终奖税率表
    private static final double[] MONTH_LIMITS = {3000, 12000, 25000, 35000, 55000, 80000};
    private static final double[] MONTH_RATES = {0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45};
    private static final double[] MONTH_QUICK = {0, 210, 1410, 2660, 4410, 7160, 15160};

    // 经营所得税率表
    private static final double[] BUSINESS_LIMITS = {30000, 90000, 300000, 500000};
    private static final double[] BUSINESS_RATES = {0.05, 0.10, 0.20, 0.30, 0.35};
    private static final double[] BUSINESS_QUICK = {0, 1500, 10500, 40500, 65500};

    // 劳务报酬预扣税率表
    private static final double[] LABOR_LIMITS = {20000, 50000};
    private static final double[] LABOR_RATES = {0.20, 0.30, 0.40};
    private static final double[] LABOR_QUICK = {0, 2000, 7000};

    private static final double MONTHLY_BASIC_DEDUCTION = 5000;

    /**
     * Tax withheld in each month of a year by the cumulative method: the cumulative tax up to a
     * month less what the months before it withheld.
     */
    public static List<Double> calculateXZTaxFor12Months(double salary, double insurance, double extraDeduction) {
        List<Double> months = new ArrayList<>();
        double withheld = 0;
        for (int month = 1; month <= 12; month++) {
            // Deductions above salary give 0, not a negative base. Month 3 with 7000 a month
            // taxable gives 21000.
            double taxable = Math.max(0, (salary - insurance - extraDeduction - MONTHLY_BASIC_DEDUCTION) * month);
            double cumulativeTax = byTable(taxable, YEAR_LIMITS, YEAR_RATES, YEAR_QUICK);
            // Subtracting rounded earlier months lets each month absorb prior rounding, so the
            // year sums to the annual tax. With 7000 a month: months 1 to 5 pay 210 each, and
            // month 6 pays 42000×0.10−2520−1050 = 630.
            double monthTax = round(cumulativeTax - withheld);
            months.add(monthTax);
            withheld += monthTax;
        }
        return months;
    }

    /**
     * Annual bonus taxed on its own: bonus / 12 picks the rate from the monthly table.
     */
    public static double calculateNZTax(double bonus) {
        // 36000 gives 3000 a month and stays at 3 %, which is 1080. 36001 jumps to 10 %, which is
        // 3390.10.
        int i = bracket(bonus / 12, MONTH_LIMITS);
        return round(bonus * MONTH_RATES[i] - MONTH_QUICK[i]);
    }

    /**
     * Labour remuneration: 800 is deducted up to 4000, 20 % of the pay above it.
     */
    public static double calculateLWTax(double pay) {
        return round(byTable(reducedIncome(pay), LABOR_LIMITS, LABOR_RATES, LABOR_QUICK));
    }

    /**
     * Business income of an individual business: income less cost, never below zero.
     */
    public static double calculateGTTax(double income, double cost) {
        return round(byTable(Math.max(0, income - cost), BUSINESS_LIMITS, BUSINESS_RATES, BUSINESS_QUICK));
    }

    /**
     * Author's remuneration: 20 % rate reduced by 30 %, i.e. 14 % of the reduced income.
     */
    public static double calculateGCTax(double pay) {
        return round(reducedIncome(pay) * 0.14);
    }

    /**
     * Lease income, taxed by the same formula the result screen shows for author's remuneration.
     */
    public static double calculateZNTax(double pay) {
        return calculateGCTax(pay);
    }

    /**
     * Interest, dividends and bonuses: a flat 20 %.
     */
    public static double calculateLXTax(double amount) {
        return round(amount * 0.20);
    }

    private static double reducedIncome(double pay) {
        // 3000 becomes 2200, 5000 becomes 4000, and 500 becomes 0.
        return pay <= 4000 ? Math.max(0, pay - 800) : pay * 0.8;
    }

    private static double byTable(double taxable, double[] limits, double[] rates, double[] quick) {
        int i = bracket(taxable, limits);
        // Applies the bracket's rate less its quick deduction, never below zero. For example,
        // 24000 gives 24000×0.30−2000 = 5200.
        return Math.max(0, taxable * rates[i] - quick[i]);
    }

    /**
     * Returns the first limit not exceeded, or limits.length above them all. Rate arrays therefore
     * need one more entry. An amount equal to a limit stays in the lower bracket, so 36000 gets 3
     * %.
     */
    private static int bracket(double amount, double[] limits) {
        int i = 0;
        while (i < limits.length && amount > limits[i]) {
            i++;
        }
        return i;
    }

    private static double round(double value) {
        // valueOf rounds the decimal string, so 2.675 becomes 2.68.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
