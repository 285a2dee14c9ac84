/*
 * Registers the live pusher SDK during module SDK initialization.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alivc.live.pusher.AlivcLiveBase

@Route(path = "/monitor_service/IModuleMonitorService")
class LiveModuleService : ModuleInitializer {
    /**
     * Does nothing; all setup happens in initSdk.
     */
    override fun init(context: Context?) {

    }

    override fun initSdk(context: Application) {
        AlivcLiveBase.registerSDK()
    }

}
