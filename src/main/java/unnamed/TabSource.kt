package unnamed

import com.alibaba.android.arouter.facade.template.IProvider
import com.belrevan.base.bean.MainTabBean

/**
 * Provides the main page's tabs, each a title and the route path of its fragment.
 */
interface TabSource : IProvider {
    fun getTabs(): List<MainTabBean>

    fun getTitle(): String
}
