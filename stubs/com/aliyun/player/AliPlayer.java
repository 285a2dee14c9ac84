// Stand-in for the Aliyun player SDK: a player that keeps its state locally and reports it to its listeners
// on the main thread. prepare() with autoplay on a non-empty URL reports started at once and rendering start (the
// first frame) FIRST_FRAME_MS later, unless stopped or failed before; an empty URL reports an error. It decodes no stream.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private static final int ERROR_EMPTY_URL = -1;
    private static final int IDLE = 0;
    private static final int PREPARED = 2;
    private static final long FIRST_FRAME_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable firstFrame = () -> {
        if (this.renderingStartListener != null) {
            this.renderingStartListener.onRenderingStart();
        }
    };

    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private Surface surface;
    private boolean autoPlay;
    private boolean released;
    private int state = IDLE;
    private OnRenderingStartListener renderingStartListener;
    private OnStateChangedListener stateChangedListener;
    private OnErrorListener errorListener;

    AliPlayer() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getConfig() {
        return released ? null : config;
    }

    public void setConfig(PlayerConfig config) {
        if (!released) {
            this.config = config;
        }
    }

    public void setDataSource(UrlSource source) {
        if (!released) {
            this.source = source;
        }
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void prepare() {
        if (released) {
            return;
        }
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            reportError(ERROR_EMPTY_URL, "data source url is empty");
            return;
        }
        if (!autoPlay) {
            state = PREPARED;
            return;
        }
        handler.removeCallbacks(firstFrame);
        changeState(started);
        handler.postDelayed(firstFrame, FIRST_FRAME_MS);
    }

    public void stop() {
        if (released || state == IDLE || state == stopped) {
            return;
        }
        changeState(stopped);
    }

    public void reload() {
        prepare();
    }

    public void setSurface(Surface surface) {
        if (!released) {
            this.surface = surface;
        }
    }

    /** Nothing is drawn by this stand-in, so a size change needs no redraw. */
    public void surfaceChanged() {
    }

    public void release() {
        handler.removeCallbacks(firstFrame);
        released = true;
        source = null;
        surface = null;
        renderingStartListener = null;
        stateChangedListener = null;
        errorListener = null;
    }

    /**
     * Test hook of this stand-in (no such member is called by the app): simulates a playback error such as a
     * network failure, reporting the error state and then the error to the listeners.
     */
    public void reportError(int code, String msg) {
        if (released) {
            return;
        }
        changeState(error);
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(code, msg));
        }
    }

    /** Test hook of this stand-in (not called by the app): the URL being played, or null when not started. */
    public String playingUrl() {
        return state == started && source != null ? source.getUri() : null;
    }

    private void changeState(int newState) {
        if (newState != started) {
            handler.removeCallbacks(firstFrame);
        }
        state = newState;
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(newState);
        }
    }
}
