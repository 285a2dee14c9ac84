/*
 * Gives TabSource implementations defaults of no tabs and an empty title.
 */
package unnamed

import com.belrevan.base.bean.MainTabBean

abstract class BaseTabProvider : TabSource {
    override fun getTabs(): List<MainTabBean> = emptyList()

    override fun getTitle(): String = ""
}
