/*
 * Adapts a Bridge to MediationRewardManager by forwarding each method to bridge.call with its own
 * numeric code, from 270001 for isReady up to 270007 for destroy, together with the values of a
 * fresh BridgeValues.of(0) and the expected result class. List results are copied into new lists
 * of b or a_2 wrappers, and single ecpm results each get one a_2 wrapper. Apart from the Bridge
 * given to the constructor, the object keeps no state.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BridgeValues;

public class e implements MediationRewardManager {

    private final Bridge bridge;

    public e(Bridge bridge) {
        // A null argument is replaced by BridgeValues.EMPTY, so the field is never null and no
        // method here calls through a null Bridge.
        if (bridge == null) {
            bridge = BridgeValues.EMPTY;
        }

        this.bridge = bridge;
    }

    @Override
    public boolean isReady() {
        // The boolean from the bridge is returned as is, with no caching, so every readiness check
        // goes to the bridge again.
        BridgeValues values = BridgeValues.of(0);return bridge.call(
            270001,
            values.get(),
            boolean.class
        );
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        BridgeValues values = BridgeValues.of(0);
        List<Bridge> bridgeLoadList = bridge.call(
            270002,
            values.get(),
            List.class
        );

        // A null list from the bridge becomes an empty one, so the caller gets an empty result
        // instead of null.
        if (bridgeLoadList == null) {
            bridgeLoadList = new ArrayList<>(0);
        }

        final List<MediationAdLoadInfo> loadLinkedList = new ArrayList<>();
        // Inside this loop the name bridge means the list element and shadows the field; each raw
        // element is cast to Bridge as the loop reads it.
        for (Bridge bridge : bridgeLoadList) {
            loadLinkedList.add(new b(bridge));
        }

        return loadLinkedList;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        BridgeValues values = BridgeValues.of(0);
        List<Bridge> bridgeLoadList = bridge.call(
            270003,
            values.get(),
            List.class
        );

        if (bridgeLoadList == null) {
            bridgeLoadList = new ArrayList<>(0);
        }

        final List<MediationAdEcpmInfo> loadLinkedList = new ArrayList<>();
        for (Bridge bridge : bridgeLoadList) {
            loadLinkedList.add(new a_2(bridge));
        }

        return loadLinkedList;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        BridgeValues values = BridgeValues.of(0);
        Bridge ecpmBridge = bridge.call(
            270004,
            values.get(),
            Bridge.class
        );

        // A new a_2 is built on every call around whatever Bridge the call returned.
        return new a_2(ecpmBridge);
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        BridgeValues values = BridgeValues.of(0);
        List<Bridge> bridgeLoadList = bridge.call(
            270005,
            values.get(),
            List.class
        );

        if (bridgeLoadList == null) {
            bridgeLoadList = new ArrayList<>(0);
        }

        final List<MediationAdEcpmInfo> loadLinkedList = new ArrayList<>();
        for (Bridge bridge : bridgeLoadList) {
            loadLinkedList.add(new a_2(bridge));
        }

        return loadLinkedList;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        BridgeValues values = BridgeValues.of(0);
        Bridge ecpmBridge = bridge.call(
            270006,
            values.get(),
            Bridge.class
        );

        return new a_2(ecpmBridge);
    }

    @Override
    public void destroy() {
        BridgeValues values = BridgeValues.of(0);
        // The result is discarded; Void.class only names the expected type.
        bridge.call(
            270007,
            values.get(),
            Void.class
        );
    }
}
