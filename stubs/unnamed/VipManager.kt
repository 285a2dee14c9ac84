// Stand-in for the billing SDK's purchase entry: purchase is unavailable in this build, so it says so.
package unnamed

import com.blankj.utilcode.util.ToastUtils

object VipManager {
    fun openVip() {
        ToastUtils.showShort("本版本不支持开通会员")
    }
}
