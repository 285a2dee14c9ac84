/*
 * Keeps the application context and forwards preview requests to an AlivcLivePusher. It picks
 * startPreviewAsync or startPreview by the async flag, and a null pusher makes startPreview do
 * nothing.
 */
package com.pelsaro.monitor.live_push.ui;

import android.app.Application;
import android.content.Context;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.alivc.live.pusher.AlivcLivePusher;

public class LivePushViewModel extends AndroidViewModel {

    /**
     * Holds the Application object, so it stays valid beyond any single activity.
     */
    public final Context context;

    public LivePushViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    public void startPreview(boolean async, SurfaceView surfaceView, AlivcLivePusher pusher) {
        if (pusher != null) {
            if (async) {
                pusher.startPreviewAsync(surfaceView);
            } else {
                pusher.startPreview(surfaceView);
            }
        }
    }
}
