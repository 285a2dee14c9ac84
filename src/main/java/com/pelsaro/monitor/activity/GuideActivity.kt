/*
 * Runs an onboarding pager over three guide images, with one button and a row of indicator dots.
 * initView sets up the adapter, the page callback and the button, then draws the first dots. The
 * callback and the button share currentPage, and the callback keeps it equal to the selected page.
 * The button moves forward one page, and on the last page its label changes and it closes the
 * activity. The callback is registered in initView and removed again in onDestroy.
 */
package com.pelsaro.monitor.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.pelsaro.monitor.R
import com.pelsaro.monitor.adapter.GuideImgAdapter
import com.pelsaro.monitor.databinding.ActivityGuideBinding
import unnamed.StatusBarStyler

@Route(path = "/monitor/GuideActivity")
class GuideActivity : AbstractActivity<ActivityGuideBinding>() {

    /**
     * Holds the page the callback last reported, and the button reads it to choose between moving
     * forward and finishing.
     */
    var currentPage = 0
    val guideImages = listOf(
        R.drawable.guide_img_1, R.drawable.guide_img_2, R.drawable.guide_img_3
    )

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tvBt.text =
                if (position == guideImages.size - 1) "立即体验" else "下一步"
            // Redraws the dots only when the page really changes, so selecting the current page
            // again does not rebuild them.
            if (position != currentPage) {
                buildIndicators(guideImages.size, position)
            }
            currentPage = position
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun initView() {
        StatusBarStyler.setTransparentStatusBar(this, false)
        // Keeps every guide page loaded off screen, because the limit equals the number of images.
        binding.viewPager.offscreenPageLimit = guideImages.size
        binding.viewPager.adapter = GuideImgAdapter(guideImages)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.tvBt.setOnClickListener {
            if (currentPage == guideImages.size - 1) {
                finish()
            } else {
                binding.viewPager.setCurrentItem(currentPage + 1, true)
            }
        }
        buildIndicators(guideImages.size, currentPage)
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    /**
     * Clears the row and creates every dot again. The dot at currentPage gets the selected width
     * and drawable, and the other dots get the normal width and the unselected drawable.
     */
    private fun buildIndicators(count: Int, currentPage: Int) {
        binding.llIndicator.removeAllViews()
        for (index in 0 until count) {
            val iv = ImageView(this)
            val indicatorSize = resources.getDimensionPixelSize(R.dimen.base_dp_8)
            val selectedWidth = resources.getDimensionPixelSize(R.dimen.base_dp_24)
            val normalWidth = resources.getDimensionPixelSize(R.dimen.base_dp_8)
            val indicatorWidth = if (index == currentPage) selectedWidth else normalWidth
            val layoutParams = LinearLayout.LayoutParams(indicatorWidth, indicatorSize)
            layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.base_dp_4)
            iv.setImageResource(
                if (index == currentPage) R.drawable.ic_indicator_selected else R.drawable.ic_indicator_unselected
            )
            binding.llIndicator.addView(iv, layoutParams)
        }
    }

}
