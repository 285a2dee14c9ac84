/*
 * Drives two monitor screens under Robolectric. The guide is reached through ARouter's
 * "/monitor/GuideActivity" route, built from the intent the app tried to start, and paged by
 * clicking its button while the main looper's clock is advanced. The course screen is built
 * directly, and its title-bar layout and back icon are checked. Both tests idle the main looper
 * after setup, so posted work such as ViewPager2's layout has run before any view is read.
 */
package com.pelsaro.monitor.activity

import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dradaria.erect.AppTest
import com.pelsaro.monitor.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideCourseTest : AppTest() {

    /** Guide: three image pages, the selected dot is the wide one, 下一步 moves on, 立即体验 on the last finishes. */
    @Test
    fun guidePagesThroughToFinish() {
        ARouter.getInstance().build("/monitor/GuideActivity").navigation()
        // The navigation call only records a started activity on the shadow application; building
        // the activity from that intent gives it the extras the route put in.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.binding
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, so each position's view
        // holder is reached there.
        val pages = b.viewPager.getChildAt(0) as RecyclerView
        assertEquals(3, pages.adapter!!.itemCount)
        val images = listOf(R.drawable.guide_img_1, R.drawable.guide_img_2, R.drawable.guide_img_3)
        images.forEachIndexed { i, res ->
            val iv = pages.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.imageView)
            assertEquals(res, shadowOf(iv.drawable).createdFromResId)
        }
        val wide = activity.resources.getDimensionPixelSize(R.dimen.base_dp_24)
        val narrow = activity.resources.getDimensionPixelSize(R.dimen.base_dp_8)
        for (page in 0..2) {
            assertEquals(page, b.viewPager.currentItem)
            assertEquals(if (page == 2) "立即体验" else "下一步", b.tvBt.text.toString())
            // Only the selected dot is base_dp_24 wide; on page 1, for example, the widths are
            // narrow, wide, narrow.
            assertEquals(List(3) { if (it == page) wide else narrow },
                List(b.llIndicator.childCount) { b.llIndicator.getChildAt(it).layoutParams.width })
            assertFalse(activity.isFinishing)
            b.tvBt.performClick()
            // Two seconds let the page change and any delayed work from the click run before the
            // next round; on the third round the click finishes the page instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertTrue(activity.isFinishing)
    }

    /** Course: the title bar sits under the status-bar spacer; its back icon finishes the page. */
    @Test
    fun courseShowsTitleBarAndBackFinishes() {
        val activity = Robolectric.buildActivity(CourseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.binding
        assertTrue(b.actionBar.isShown && b.fakeStatusBar.isShown)
        assertEquals(R.id.fake_status_bar, (b.actionBar.layoutParams as RelativeLayout.LayoutParams).rules[RelativeLayout.BELOW])
        // Checks the laid-out result, not just the rule: the bar's top must equal the spacer's
        // bottom.
        assertEquals(b.fakeStatusBar.bottom, b.actionBar.top)
        b.actionBar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
