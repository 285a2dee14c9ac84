// Stand-in for the ad mediation SDK: MediationAdEcpmInfo over a Bridge.
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import unnamed.BridgeValues;

public class a_2 implements MediationAdEcpmInfo {

    private final Bridge bridge;

    public a_2(Bridge bridge) {
        if (bridge == null) {
            bridge = BridgeValues.EMPTY;
        }

        this.bridge = bridge;
    }
}
