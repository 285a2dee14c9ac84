// Stand-in for the Aliyun live-push SDK: result codes of the licence check.
package com.alivc.live.pusher;

public final class AlivcLivePushConstants {
    private AlivcLivePushConstants() {
    }

    public enum AlivcLiveLicenseCheckResultCode {
        SUCCESS,
        INVALID
    }
}
