// Stand-in for the Aliyun live-push SDK: settings handed to AlivcLivePusher.init.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
    private AlivcPreviewDisplayMode previewDisplayMode = AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL;
    private int minVideoBitrate;
    private int targetVideoBitrate;
    private int initialVideoBitrate;
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK;

    public AlivcPreviewDisplayMode getPreviewDisplayMode() {
        return previewDisplayMode;
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode previewDisplayMode) {
        this.previewDisplayMode = previewDisplayMode;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public void setMinVideoBitrate(int minVideoBitrate) {
        this.minVideoBitrate = minVideoBitrate;
    }

    public int getTargetVideoBitrate() {
        return targetVideoBitrate;
    }

    public void setTargetVideoBitrate(int targetVideoBitrate) {
        this.targetVideoBitrate = targetVideoBitrate;
    }

    public int getInitialVideoBitrate() {
        return initialVideoBitrate;
    }

    public void setInitialVideoBitrate(int initialVideoBitrate) {
        this.initialVideoBitrate = initialVideoBitrate;
    }

    public AlivcLivePushCameraTypeEnum getCameraType() {
        return cameraType;
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType;
    }
}
