// Stand-in for the maker's ad core: the ad position configuration (its items are only passed along here).
package com.cyridor.yun.major.adcore.ad.data;

public class PositionConfigBean {
    public static class PositionConfigItem {
    }
}
