package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

@Route(path = "/toolstatistics/statistics")
class IStatisticsService : IProvider {
    /**
     * Nothing to set up in this build.
     */
    override fun init(context: Context?) {

    }
}
