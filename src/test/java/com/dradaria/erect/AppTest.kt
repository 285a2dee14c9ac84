package com.dradaria.erect

import android.app.Application
import android.net.Uri
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.backend.BackendServer

import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the backend stand-in in this process, and the router set up again on
 * each test's Application (ARouter keeps static state across tests).
 */
abstract class AppTest {
    companion object {
        /**
         * On the port of the app's base-URL setting; null when that port is already taken by the
         * stand-in run as its own process (start.sh).
         */
        val backend: BackendServer? by lazy {
            val port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).port
            runCatching { BackendServer.start(port) }.getOrNull()
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startRouter() {
        backend
        // utilcode keeps its SPUtils instances across tests: start each test with empty preferences.
        SPUtils.getInstance().clear()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** Runs the main looper until [done] holds: HTTP replies arrive from OkHttp's threads. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
