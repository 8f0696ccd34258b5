/*
 * Holds eight integer flags, a comma-separated package list in bm and other settings, and derives
 * risk decisions from them. isHighRisk and isHasRisk both return true first if any package named
 * in bm is installed, according to AppUtils.isAppInstalled. Otherwise they fall back to the flag
 * counts of the FkBean passed in, not of this object. getMaskValue packs the eight flags into bits
 * 0 to 7.
 */
package com.brivatec.gremorelib.fk.bean;

import android.text.TextUtils;

import com.brivatec.gremorelib.oututils.AppUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class FkBean implements Serializable {
    public int ts;
    public int xj;
    public int vp;
    public int ns;
    public int cd;
    public int cl;
    public int rt;
    public int py;
    // 风险应用包名,逗号分隔
    public String bm = "";
    public String wbm = "";
    public int ys = 0;
    public int yst = 0;
    public int ip = 0;
    public int sb = 0;
    public int adOpenFlag = 1;


    public boolean isHighRisk(FkBean fkBean) {
        // 已经安装就直接返回是高风险
        if (!TextUtils.isEmpty(bm)) {
            // trim strips only the ends of the whole string and split keeps empty tokens in the
            // middle. So "a, b" checks " b" with its leading space, and "a,,b" also checks an
            // empty name.
            List<String> packageList = Arrays.asList(bm.trim().split(","));
            // The list can only be empty when bm is made only of commas, for example ",,", whose
            // split drops every trailing empty token. In that case the whole bm string is checked
            // as one package name.
            if (packageList == null || packageList.isEmpty()) {
                if (AppUtils.isAppInstalled(bm)) {
                    return true;
                }
            } else {
                for (String packageName : packageList) {
                    if (AppUtils.isAppInstalled(packageName)) {
                        return true;
                    }
                }
            }
        }
        // The count comes from the argument, not from this object. For example, an argument with
        // ts=1 and all other flags 0 gives 1, so the result is high risk.
        return fkBean.getHighRiskCount() > 0;
    }

    public boolean isHasRisk(FkBean fkBean) {
        // 已经安装就直接返回是风险
        if (!TextUtils.isEmpty(bm)) {
            List<String> packageList = Arrays.asList(bm.trim().split(","));
            if (packageList == null || packageList.isEmpty()) {
                if (AppUtils.isAppInstalled(bm)) {
                    return true;
                }
            } else {
                for (String packageName : packageList) {
                    if (AppUtils.isAppInstalled(packageName)) {
                        return true;
                    }
                }
            }
        }
        return fkBean.getRiskCount() > 0;
    }

    /**
     * With 0/1 flags, ts=1 and vp=1 give 1|4 = 5. A larger value spills into the next bit: xj=3
     * alone gives 6.
     */
    public int getMaskValue() {
        return (ts << 0) | (xj << 1) | (vp <<2) | (ns << 3) |
                (cd << 4) | (cl << 5) |(rt << 6) | (py << 7);
    }

    public int getRiskCount() {
        return ts + xj + vp + ns + cd + cl + rt + py;
    }

    // 不计入cd
    public int getHighRiskCount() {
        return ts + xj + vp + ns + cl + rt + py;
    }

    @Override
    public String toString() {
        return "RiskBean{" +
                "ts=" + ts +
                ", xj=" + xj +
                ", vp=" + vp +
                ", ns=" + ns +
                ", cd=" + cd +
                ", cl=" + cl +
                ", rt=" + rt +
                ", py=" + py +
                ", bm='" + bm + '\'' +
                ", wbm='" + wbm + '\'' +
                ", ys=" + ys +
                ", yst=" + yst +
                ", ip=" + ip +
                ", sb=" + sb +
                ", adOpenFlag=" + adOpenFlag +
                '}';
    }
}
