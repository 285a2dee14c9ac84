// Stand-in for the Aliyun live-push SDK: the live mode asked about in AlivcLiveBase.isSupportLiveMode.
package com.alivc.live.annotations;

public enum AlivcLiveMode {
    AlivcLiveInteractiveMode
}
