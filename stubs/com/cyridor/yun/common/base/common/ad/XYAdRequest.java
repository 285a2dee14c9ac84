// Stand-in for the maker's ad core: an ad request naming the ad slot to load.
package com.cyridor.yun.common.base.common.ad;

public class XYAdRequest {
    private final String slotKey;

    public XYAdRequest(String slotKey) {
        this.slotKey = slotKey;
    }
}
