// Stand-in for the Aliyun live-push SDK: receives the pusher's errors.
package com.alivc.live.pusher;

public abstract class AlivcLivePushErrorListener {
    public abstract void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error);

    public abstract void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error);
}
