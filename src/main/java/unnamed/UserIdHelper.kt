package unnamed

import android.content.Context

import com.blankj.utilcode.util.DeviceUtils

import kotlin.jvm.JvmStatic

object UserIdHelper {
    /**
     * The device's Android ID, the same value the camera page shows in its QR code (empty when
     * the system has none).
     */
    @JvmStatic
    fun get(context: Context): String {
        return DeviceUtils.getAndroidID()
    }
}
