package com.dradaria.erect

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter

import unnamed.TabSource

/**
 * The launcher: one page per tab that the variant module's tab provider gives (Home and Me), each
 * the fragment of its route, with a row of tab buttons under them.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabSource = ARouter.getInstance().build("/variant/IModuleVariantService").navigation() as TabSource
        val tabs = tabSource.getTabs()
        val pager = findViewById<ViewPager2>(R.id.vp_main)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment =
                ARouter.getInstance().build(tabs[position].path).navigation() as Fragment
        }
        val tabBar = findViewById<LinearLayout>(R.id.ll_tabs)
        tabs.forEachIndexed { index, tab ->
            val button = TextView(this)
            button.text = tab.title
            button.gravity = Gravity.CENTER
            button.setPadding(0, 24, 0, 24)
            button.setOnClickListener { pager.currentItem = index }
            tabBar.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
