package unnamed

import android.util.Log

import kotlin.jvm.JvmStatic

/**
 * The analytics service is not part of this build: events are only written to the log.
 */
object AnalyticsHelper {
    private const val TAG = "AnalyticsHelper"

    /**
     * args is the event name followed by key/value pairs, e.g. "app_activity", "activity_name",
     * "添加摄像头（查看端）".
     */
    @JvmStatic
    fun trackEvent(vararg args: String) {
        Log.d(TAG, args.joinToString(", "))
    }
}
