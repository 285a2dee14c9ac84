package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.belrevan.base.bean.MainTabBean

/**
 * The variant's main tabs: Home and Me, by their fragment routes.
 */
@Route(path = "/variant/IModuleVariantService")
class IModuleVariantService : BaseTabProvider() {
    override fun init(context: Context?) {

    }

    override fun getTabs(): List<MainTabBean> {
        return listOf(
            MainTabBean("首页", "/variant/HomeFragment"),
            MainTabBean("我的", "/variant/MeFragment")
        )
    }
}
