// Stand-in for the maker's ad core: base class of the position ad loaders. No ad network is present in
// this build, so a loader only carries its log tag.
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class BaseAdLoader {
    protected String AD_TAG;

    public BaseAdLoader(Context context, AdListener adListener,
                        PositionConfigBean.PositionConfigItem positionBean, AdConfig adConfig,
                        AdCallback adCallback, String customApiUrl) {
    }
}
