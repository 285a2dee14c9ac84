package unnamed

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A module's provider. init (from IProvider) runs when ARouter creates it; the module's SDKs are
 * set up only in initSdk.
 */
interface ModuleInitializer : IProvider {
    fun initSdk(context: Application)
}
