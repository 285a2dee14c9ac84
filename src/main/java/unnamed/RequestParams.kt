package unnamed

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object RequestParams {
    /**
     * The common parameters of the member request: app version name and Android ID.
     */
    @JvmStatic
    fun getParams(): JSONObject {
        val params = JSONObject()
        params.put("appVersion", AppUtils.getAppVersionName())
        params.put("androidId", DeviceUtils.getAndroidID())
        return params
    }
}
