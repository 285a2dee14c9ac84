package unnamed

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

object StatusBarStyler {

    /**
     * Lets the page draw under a transparent status bar; darkText picks dark status bar icons and
     * text (for light pages), false keeps them light.
     */
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, darkText: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, darkText)
    }
}
