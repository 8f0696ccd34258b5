package com.briromex.tuishuizhushou.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TaxCalculatorUtilTest {

    @Test
    public void salaryIsWithheldCumulativelyAcrossTheBrackets() {
        // 20000 - 2000 - 1000 - 5000 = 12000 a month: 36000 by March stays at 3 %, April enters 10 %.
        List<Double> months = TaxCalculatorUtil.calculateXZTaxFor12Months(20000, 2000, 1000);
        // April's cumulative tax is 48000 x 10 % - 2520 = 2280, less the 1080 already withheld,
        // which gives 1200.
        assertEquals(Arrays.asList(360.0, 360.0, 360.0, 1200.0, 1200.0, 1200.0, 1200.0, 1200.0,
                1200.0, 1200.0, 1200.0, 1200.0), months);
        // The year's 144000 sits on the 10 % edge: 144000 x 10 % - 2520.
        assertEquals(11880.0, months.stream().mapToDouble(Double::doubleValue).sum(), 0.001);
        // A year of exactly 36000 stays at 3 % in every month.
        assertEquals(Collections.nCopies(12, 90.0), TaxCalculatorUtil.calculateXZTaxFor12Months(8000, 0, 0));
        // Below the 5000 basic deduction nothing is withheld.
        assertEquals(Collections.nCopies(12, 0.0), TaxCalculatorUtil.calculateXZTaxFor12Months(6000, 1500, 0));
    }

    @Test
    public void bonusRateIsPickedByAMonthlyTwelfth() {
        // 36000 / 12 = 3000 is the top of the 3 % band. 36012 / 12 = 3001 falls into 10 %.
        assertEquals(1080.0, TaxCalculatorUtil.calculateNZTax(36000), 0.001);
        assertEquals(36012 * 0.10 - 210, TaxCalculatorUtil.calculateNZTax(36012), 0.001);
        // 960000 / 12 = 80000 is the top of the 35 % band; one step more moves into 45 %.
        assertEquals(960000 * 0.35 - 7160, TaxCalculatorUtil.calculateNZTax(960000), 0.001);
        assertEquals(960012 * 0.45 - 15160, TaxCalculatorUtil.calculateNZTax(960012), 0.001);
    }

    @Test
    public void laborPayDeducts800UpTo4000And20PercentAbove() {
        // Up to 4000, 800 is deducted: 800 - 800 = 0, and (4000 - 800) x 20 % = 640.
        assertEquals(0.0, TaxCalculatorUtil.calculateLWTax(800), 0.001);
        assertEquals(640.0, TaxCalculatorUtil.calculateLWTax(4000), 0.001);
        assertEquals(4005 * 0.8 * 0.2, TaxCalculatorUtil.calculateLWTax(4005), 0.001);
        // Taxable 20000 is the 20 % edge, 50000 the 30 % edge.
        assertEquals(4000.0, TaxCalculatorUtil.calculateLWTax(25000), 0.001);
        assertEquals(25005 * 0.8 * 0.3 - 2000, TaxCalculatorUtil.calculateLWTax(25005), 0.001);
        assertEquals(13000.0, TaxCalculatorUtil.calculateLWTax(62500), 0.001);
        assertEquals(62505 * 0.8 * 0.4 - 7000, TaxCalculatorUtil.calculateLWTax(62505), 0.001);
    }

    @Test
    public void businessIncomeIsTaxedAfterCostAndNeverBelowZero() {
        // 100000 - 70000 = 30000 at 5 % gives 1500.
        assertEquals(1500.0, TaxCalculatorUtil.calculateGTTax(100000, 70000), 0.001);
        assertEquals(30010 * 0.10 - 1500, TaxCalculatorUtil.calculateGTTax(100010, 70000), 0.001);
        assertEquals(500000 * 0.30 - 40500, TaxCalculatorUtil.calculateGTTax(500000, 0), 0.001);
        assertEquals(500010 * 0.35 - 65500, TaxCalculatorUtil.calculateGTTax(500010, 0), 0.001);
        // When cost exceeds income the tax is 0, not negative.
        assertEquals(0.0, TaxCalculatorUtil.calculateGTTax(50000, 80000), 0.001);
    }

    @Test
    public void authorAndLeasePayAre14PercentOfTheReducedIncome() {
        // (4000 - 800) x 14 % = 448. An amount of 500 is below the 800 deduction and gives 0.
        assertEquals(448.0, TaxCalculatorUtil.calculateGCTax(4000), 0.001);
        assertEquals(560.0, TaxCalculatorUtil.calculateGCTax(5000), 0.001);
        assertEquals(0.0, TaxCalculatorUtil.calculateGCTax(500), 0.001);
        assertEquals(560.0, TaxCalculatorUtil.calculateZNTax(5000), 0.001);
        // Interest is taxed at a flat 20 % with no deduction: 1000 gives 200.
        assertEquals(200.0, TaxCalculatorUtil.calculateLXTax(1000), 0.001);
    }
}
