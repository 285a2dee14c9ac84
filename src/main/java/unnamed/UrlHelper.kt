package unnamed

import com.blankj.utilcode.util.Utils
import com.dradaria.erect.R

import kotlin.jvm.JvmStatic

object UrlHelper {
    /**
     * The api_base_url setting followed by path, e.g. "tool-business/api/user/info". An empty
     * path gives the base URL itself.
     */
    @JvmStatic
    fun buildUrl(path: String): String {
        return Utils.getApp().getString(R.string.api_base_url) + path
    }
}
