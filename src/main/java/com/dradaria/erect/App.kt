package com.dradaria.erect

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

import unnamed.MemberManager
import unnamed.ModuleInitializer

/**
 * The start: sets up utilcode and the router as on a device, runs the monitor module's SDK set-up
 * through its route and refreshes the member info (which also gives the HTTP client its userId).
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        val monitorModule = ARouter.getInstance().build("/monitor_service/IModuleMonitorService").navigation()
        (monitorModule as ModuleInitializer).initSdk(this)
        MemberManager.refreshMemberInfo(null)
    }
}
