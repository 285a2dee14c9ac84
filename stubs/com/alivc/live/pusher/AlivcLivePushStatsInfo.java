// Stand-in for the Aliyun live-push SDK: push statistics handed to AlivcLivePushInfoListener.onPushStatistics.
package com.alivc.live.pusher;

public class AlivcLivePushStatsInfo {
}
