// Stand-in for the ad mediation SDK: the reward ad manager interface implemented over a Bridge.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public interface MediationRewardManager {
    boolean isReady();

    List<MediationAdLoadInfo> getAdLoadInfo();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();

    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getCacheList();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
