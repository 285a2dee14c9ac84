/*
 * Shows the course screen: it inflates its view binding and makes the status bar transparent in
 * initView, and it loads no data.
 */
package com.pelsaro.monitor.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.pelsaro.monitor.databinding.ActivityMonitorCourseBinding
import unnamed.StatusBarStyler

@Route(path = "/monitor/CourseActivity")
class CourseActivity : AbstractActivity<ActivityMonitorCourseBinding>() {

    override fun initView() {
        StatusBarStyler.setTransparentStatusBar(this, false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMonitorCourseBinding {
        return ActivityMonitorCourseBinding.inflate(layoutInflater)
    }

    /**
     * Left empty, so this screen fetches nothing once its views are set up.
     */
    override fun initData() {

    }
}
