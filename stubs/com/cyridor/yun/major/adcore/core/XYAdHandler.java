// Stand-in for the maker's ad core: loads and shows one ad. No ad network is present in this build, so
// every load ends in "no fill" and there is never an ad to show.
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdListener2;

public class XYAdHandler {
    private final AdListener2 listener;
    private boolean destroyed;

    public XYAdHandler(Activity activity, XYAdRequest request, ViewGroup container, AdListener2 listener) {
        this.listener = listener;
    }

    /** Load: reports "no fill" to the listener. */
    public void 聑淑聱羾軕臁塼牊嫄剚() {
        if (!destroyed && listener != null) {
            listener.onAdFailed("no fill");
        }
    }

    /** Show: nothing was loaded, so there is nothing to show. */
    public void 屄拤(Activity activity) {
    }

    /** Destroy: later loads report nothing. */
    public void 杅裍賈橍热帄楮烊瓋乵咁() {
        destroyed = true;
    }
}
