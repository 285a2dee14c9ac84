// Stand-in for the ad mediation SDK: MediationAdLoadInfo over a Bridge.
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import unnamed.BridgeValues;

public class b implements MediationAdLoadInfo {

    private final Bridge bridge;

    public b(Bridge bridge) {
        if (bridge == null) {
            bridge = BridgeValues.EMPTY;
        }

        this.bridge = bridge;
    }
}
