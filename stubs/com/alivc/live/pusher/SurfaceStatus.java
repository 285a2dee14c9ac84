// Stand-in for the Aliyun live-push SDK: life-cycle states of the preview surface.
package com.alivc.live.pusher;

public enum SurfaceStatus {
    UNINITED,
    CREATED,
    CHANGED,
    DESTROYED,
    RECREATED
}
