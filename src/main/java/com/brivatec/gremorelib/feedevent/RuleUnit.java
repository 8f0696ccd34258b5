/*
 * Describes one trigger rule: a type string that names the metric, plus either one threshold or,
 * for ECPM_AND_SHOW, a pair of eCPM and show-count thresholds, and a calculation mode of any or
 * average. Thresholds that are not used stay at -1, which isValid treats as unset. getTypeIndex
 * maps the type to a fixed index from 0 to 3.
 */
package com.brivatec.gremorelib.feedevent;

/**
 * 规则条目
 */
public class RuleUnit {

    // “IPU”：展示次
    // “ECPM”：广告累计 ECPM 总值
    // “LTV”：广告累计 eCPM /1000
    public static final String TYPE_IPU = "IPU";
    public static final String TYPE_ECPM = "ECPM";
    public static final String TYPE_LTV = "LTV";
    public static final String TYPE_ECPM_AND_SHOW = "ECPM_AND_SHOW";


    // 初始化时多余的字段需要设置为-1
    public String type;
    // 需要达到的阈值,ECPM_AND_SHOW以外的类型用这个字段
    public int threshold = -1;
    // ecpm需要达到的阈值,ECPM_AND_SHOW用这个字段
    public int ecpm_threshold = -1;
    // 展示次数阈值,ECPM_AND_SHOW用这个字段
    public int ad_show_threshold = -1;
    // 计算范围
    public static final String CAL_ANY = "any";
    public static final String CAL_AVG = "average";
    // 统计计算精度,取值范围：any , average （默认any,上报规则依据：any ：满足数据精度要求的其中一次计算；
    //  average ：所有满足数据精度要求的计算结果取平均值）
    public String calculation = "";

    public static final int INDEX_IPU = 0;
    public static final int INDEX_ECPM = 1;
    public static final int INDEX_LTV = 2;
    public static final int INDEX_ECPM_AND_SHOW = 3;

    /**
     *  判断此规则是否有效,有效条件：
     * type不能为null或者为空字符串,所用的阈值不能小于0
     * @return 是否有效
     */
    public boolean isValid() {
        // A null or empty type fails at once. Any other non-empty type passes on its threshold
        // alone, even one that is not a known TYPE_ constant, so type "PV" with threshold 5 is
        // valid.
        if (type != null && !type.isEmpty()) {
            if (type.equals(TYPE_ECPM_AND_SHOW)) {
                // Only the paired thresholds count here. For example, ecpm_threshold 50 with
                // ad_show_threshold left at -1 is invalid.
                return ecpm_threshold >= 0 && ad_show_threshold >= 0;
            } else {
                return threshold >= 0;
            }
        }
        return false;
    }

    public int getTypeIndex() {
        // equals is called on type, so type must be non-null here or a NullPointerException is
        // thrown. Matching is exact and case-sensitive, so "ipu" does not match.
        if (type.equals(TYPE_IPU)) {
            return INDEX_IPU;
        } else if (type.equals(TYPE_ECPM)) {
            return INDEX_ECPM;
        } else if (type.equals(TYPE_LTV)) {
            return INDEX_LTV;
        } else if (type.equals(TYPE_ECPM_AND_SHOW)) {
            return INDEX_ECPM_AND_SHOW;
        }
        // Any unknown type gives -1, including one that isValid accepted.
        return -1;
    }

    @Override
    public String toString() {
        return "RuleUnit{" +
                "type='" + type + '\'' +
                ", threshold=" + threshold +
                ", ecpm_threshold=" + ecpm_threshold +
                ", ad_show_threshold=" + ad_show_threshold +
                ", calculation='" + calculation + '\'' +
                '}';
    }
}
