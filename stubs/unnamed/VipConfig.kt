// Stand-in for the billing SDK's VIP state: no purchase can be made in this build, so nobody is a VIP
// unless a test's own call sets it.
package unnamed

import androidx.annotation.VisibleForTesting

object VipConfig {
    private var vip = false

    @JvmStatic
    fun isVip(): Boolean = vip

    @VisibleForTesting
    @JvmStatic
    fun setVipForTest(vip: Boolean) {
        this.vip = vip
    }
}
