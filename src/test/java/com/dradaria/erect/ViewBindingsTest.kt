package com.dradaria.erect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.dradaria.erect.databinding.FragmentHomeBinding
import com.pelsaro.monitor.databinding.ActivityGuideBinding
import com.pelsaro.monitor.databinding.ActivityLivePlayBinding
import com.pelsaro.monitor.databinding.ActivityLivePushBinding
import com.pelsaro.monitor.databinding.ActivityMonitorCourseBinding
import com.tool.aliasicon.databinding.AliasActivityRedPacketGroupBinding
import com.tool.aliasicon.databinding.AliasActivityTempBinding
import com.tool.aliasicon.databinding.AliasActivityWxChangeBinding
import com.tool.aliasicon.databinding.AliasActivityWxLaunchBinding
import com.tool.aliasicon.databinding.AliasDialogCoutdownRedPacketBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    /** Field -> layout id where the id is not the field's own name in snake case ("root": the layout's root). */
    private val ids = ("rootView=root root=root container=root navLayout=cl_nav navImage=cl_nav recyclerView=rv_list " +
        "contentLayout=cl_rt openImage=iv_open unitText=tv_dw2 tip=tv_tip countdownText=tw1 amount=tv_amount " +
        "changeDetail=tv_change_detail changeTip1=tv_change_tip1 changeTip2=tv_change_tip2 mineMoney=tv_mine_money " +
        "withdraw=tv_withdraw llFocus=ll_foucs viewDivider=view").split(" ").associate { it.substringBefore('=') to it.substringAfter('=') }

    private val inflater: LayoutInflater by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
    }

    /**
     * Every binding inflates its layout through its own inflate (FragmentHomeBinding: bind) and each view field
     * is the layout's view of its id, root fields the root; the layout's ids are just the bound ones.
     */
    @Test
    fun everyBindingBindsItsLayout() {
        val bindings = listOf(ActivityGuideBinding::class.java, ActivityMonitorCourseBinding::class.java,
            ActivityLivePlayBinding::class.java, ActivityLivePushBinding::class.java,
            AliasActivityRedPacketGroupBinding::class.java, AliasActivityTempBinding::class.java,
            AliasActivityWxChangeBinding::class.java, AliasActivityWxLaunchBinding::class.java,
            AliasDialogCoutdownRedPacketBinding::class.java).map {
            it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
        } + FragmentHomeBinding.bind(inflater.inflate(R.layout.fragment_home, null))
        for (binding in bindings) {
            val root = binding.root
            val bound = HashSet<Int>()
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                val name = binding.javaClass.simpleName + "." + field.name
                val view = field.get(binding) as View?
                assertNotNull(name, view)
                val idName = ids[field.name] ?: field.name.replace(Regex("([A-Z])"), "_$1").lowercase()
                if (idName == "root") {
                    assertSame(name, root, view)
                } else {
                    val id = root.resources.getIdentifier(idName, "id", root.context.packageName)
                    assertSame(name, root.findViewById(id), view)
                    bound += id
                }
            }
            assertEquals(binding.javaClass.simpleName, bound.map(::idName).sorted(), idsIn(root).map(::idName).sorted())
        }
        // navLayout is the nav bar cl_nav and container the root, not the other way round
        val wx = AliasActivityWxChangeBinding.inflate(inflater)
        assertSame(wx.root.findViewById(R.id.cl_nav), wx.navLayout)
        assertSame(wx.root, wx.container)
    }

    /** A layout lacking a required view: bind throws the NullPointerException naming the first missing id. */
    @Test
    fun missingViewIsNamed() {
        // activity_monitor_course holds fake_status_bar (the first lookup) but no ll_indicator
        val e = assertThrows(NullPointerException::class.java) {
            ActivityGuideBinding.bind(inflater.inflate(R.layout.activity_monitor_course, null))
        }
        assertEquals("Missing required view with ID: com.dradaria.erect:id/ll_indicator", e.message)
    }

    private fun idName(id: Int) = inflater.context.resources.getResourceEntryName(id)

    /** The layout's resource ids (ids made at run time, such as ViewPager2's inner list's, are not the layout's). */
    private fun idsIn(view: View): List<Int> =
        (if (view.id ushr 24 == 0x7f) listOf(view.id) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { idsIn(view.getChildAt(it)) } else emptyList()
}
