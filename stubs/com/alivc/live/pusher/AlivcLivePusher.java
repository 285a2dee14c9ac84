// Stand-in for the Aliyun live-push SDK: the camera device and stream pusher. It keeps the device state as it is
// called (preview, pause, mute, zoom, camera, focus point, orientation) and reports state changes to the info
// listener synchronously. Pushing needs a valid licence (AlivcLiveBase.registerSDK), which this build never has,
// so startPush reports an SDK error instead.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private static final int MAX_ZOOM = 10;
    private static final int ERROR_LICENCE_INVALID = -1;

    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushInfoListener infoListener;
    private boolean initialized;
    private boolean destroyed;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private boolean muted;
    private String pushUrl;
    private int zoom;
    private int cameraId;
    private float focusX;
    private float focusY;
    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;

    public void init(Context context, AlivcLivePushConfig config) {
        if (destroyed) {
            throw new IllegalStateException("pusher is destroyed");
        }
        if (config == null) {
            throw new IllegalArgumentException("push config is null");
        }
        cameraId = config.getCameraType().getCameraId();
        initialized = true;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    /**
     * The surface view is ignored, so no camera frames are drawn, whereas the real pusher renders
     * its preview into that view.
     */
    public void startPreview(SurfaceView surfaceView) {
        checkUsable();
        if (!previewing) {
            previewing = true;
            if (infoListener != null) {
                infoListener.onPreviewStarted(this);
            }
        }
    }

    /**
     * Calls startPreview synchronously, so onPreviewStarted fires before this returns, unlike the
     * real SDK, whose async variant reports the start later.
     */
    public void startPreviewAsync(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    public void stopPreview() {
        checkUsable();
        if (previewing) {
            previewing = false;
            if (infoListener != null) {
                infoListener.onPreviewStopped(this);
            }
        }
    }

    public void startPush(String url) {
        checkUsable();
        if (pushing) {
            return;
        }
        pushUrl = url;
        if (!AlivcLiveBase.isLicensed()) {
            if (errorListener != null) {
                errorListener.onSDKError(this, new AlivcLivePushError(ERROR_LICENCE_INVALID,
                        "push refused: the live-push licence is invalid (no licence key in this build)"));
            }
            return;
        }
        pushing = true;
        if (infoListener != null) {
            infoListener.onPushStarted(this);
        }
    }

    public void stopPush() {
        checkUsable();
        if (pushing) {
            pushing = false;
            if (infoListener != null) {
                infoListener.onPushStopped(this);
            }
        }
    }

    public boolean isPushing() {
        return pushing;
    }

    /** The address last given to startPush, whether or not the push began. */
    public String getPushUrl() {
        return pushUrl;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPaused() {
        return paused;
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getZoom() {
        return zoom;
    }

    /** The last focus point, as {x, y}. */
    public float[] getFocusPoint() {
        return new float[] {focusX, focusY};
    }

    public void pause() {
        checkUsable();
        if (!paused) {
            paused = true;
            if (pushing && infoListener != null) {
                infoListener.onPushPaused(this);
            }
        }
    }

    public void resume() {
        checkUsable();
        if (paused) {
            paused = false;
            if (pushing && infoListener != null) {
                infoListener.onPushResumed(this);
            }
        }
    }

    /** No background music is ever played by this stand-in, so there is nothing to resume. */
    public void resumeBGM() {
        checkUsable();
    }

    public void setMute(boolean mute) {
        checkUsable();
        muted = mute;
    }

    /**
     * Only swaps the stored camera id; no camera hardware is switched, as the real SDK does.
     */
    public void switchCamera() {
        checkUsable();
        cameraId = cameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId()
                : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
    }

    /**
     * Only stores the point; autoFocus is ignored and no camera is focused, unlike the real SDK.
     */
    public void focusCameraAtAdjustedPoint(float x, float y, boolean autoFocus) {
        checkUsable();
        focusX = x;
        focusY = y;
    }

    /**
     * A fixed maximum here; the real SDK reports the zoom range of the open camera.
     */
    public int getMaxZoom() {
        checkUsable();
        return MAX_ZOOM;
    }

    public void setZoom(int zoom) {
        checkUsable();
        this.zoom = Math.max(0, Math.min(zoom, MAX_ZOOM));
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
        checkUsable();
        previewOrientation = orientation;
    }

    public void destroy() {
        previewing = false;
        pushing = false;
        errorListener = null;
        infoListener = null;
        destroyed = true;
    }

    private void checkUsable() {
        if (destroyed) {
            throw new IllegalStateException("pusher is destroyed");
        }
        if (!initialized) {
            throw new IllegalStateException("pusher is not initialized");
        }
    }
}
