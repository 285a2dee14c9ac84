package com.dradaria.erect

import android.provider.Settings

/**
 * The host's part of the start (Robolectric uses Test<App> in App's place): a phone always has an
 * Android ID, Robolectric's device has none, so it gets one before the app starts.
 */
class TestApp : App() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5a1c0de2b3f49e87")
        super.onCreate()
    }
}
