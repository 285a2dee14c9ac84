// Stand-in for the Aliyun live-push SDK: receives the pusher's preview and push events.
package com.alivc.live.pusher;

public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStopped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onFirstFramePushed(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushPaused(AlivcLivePusher pusher);

    void onPushStopped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft);

    void onAdjustBitrate(AlivcLivePusher pusher, int curBr, int targetBr);

    void onAdjustFps(AlivcLivePusher pusher, int fps, int speed);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statistics);
}
