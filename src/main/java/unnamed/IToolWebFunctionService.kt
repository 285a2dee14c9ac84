package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/toolwebview/provider/webviewService")
class IToolWebFunctionService : IProvider {
    /**
     * Nothing to set up in this build.
     */
    override fun init(context: Context?) {

    }
}
