// Stand-in for the Aliyun live-push SDK: the SDK's licence check. This build holds no licence key, so the
// check always refuses; the refusal is recorded and AlivcLivePusher.startPush fails under it.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

public final class AlivcLiveBase {
    private static AlivcLiveBaseListener listener;
    /** Result of the last registerSDK() call; null until the licence has been checked. */
    static AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode licenceResult;

    private AlivcLiveBase() {
    }

    public static void setListener(AlivcLiveBaseListener baseListener) {
        listener = baseListener;
    }

    public static void registerSDK() {
        licenceResult = AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.INVALID;
        if (listener != null) {
            listener.onLicenceCheck(licenceResult, "licence check failed: this build holds no licence key");
        }
    }

    public static boolean isSupportLiveMode(AlivcLiveMode mode) {
        return isLicensed();
    }

    static boolean isLicensed() {
        return licenceResult == AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.SUCCESS;
    }
}
