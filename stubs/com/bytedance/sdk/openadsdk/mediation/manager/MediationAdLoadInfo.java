// Stand-in for the ad mediation SDK: load information of one ad source (no member is read in this app).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdLoadInfo {
}
