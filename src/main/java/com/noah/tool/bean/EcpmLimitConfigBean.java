package com.noah.tool.bean;

import java.util.List;

/**
 * 描述： ecpm回传限制配置
 */
public class EcpmLimitConfigBean {

    /**
     * Null until set.
     */
    private List<Item> backhaulvalueList;

    public List<Item> getBackhaulvalueList() {
        return backhaulvalueList;
    }

    public void setBackhaulvalueList(List<Item> backhaulvalueList) {
        this.backhaulvalueList = backhaulvalueList;
    }

    /**
     * One ecpm range (minEcpm, maxEcpm] and the value reported for it. Kept as strings so JSON
     * numbers and numeric strings both parse; readers convert them with toDouble().
     */
    public static class Item {
        private String maxEcpm;
        private String minEcpm;
        private String backhaulvalue;

        public String getMaxEcpm() {
            return maxEcpm;
        }

        public void setMaxEcpm(String maxEcpm) {
            this.maxEcpm = maxEcpm;
        }

        public String getMinEcpm() {
            return minEcpm;
        }

        public void setMinEcpm(String minEcpm) {
            this.minEcpm = minEcpm;
        }

        public String getBackhaulvalue() {
            return backhaulvalue;
        }

        public void setBackhaulvalue(String backhaulvalue) {
            this.backhaulvalue = backhaulvalue;
        }
    }
}
