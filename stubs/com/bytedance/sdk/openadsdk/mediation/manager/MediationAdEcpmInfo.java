// Stand-in for the ad mediation SDK: eCPM information of one ad (no member is read in this app).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
}
