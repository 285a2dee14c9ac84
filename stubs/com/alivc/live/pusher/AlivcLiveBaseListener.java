// Stand-in for the Aliyun live-push SDK: receives the result of the licence check made by AlivcLiveBase.registerSDK().
package com.alivc.live.pusher;

public abstract class AlivcLiveBaseListener {
    public abstract void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String msg);
}
