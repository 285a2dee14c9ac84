/*
 * Ad loader that passes every construction argument unchanged to the base loader and then sets its
 * inherited tag.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader extends BaseAdLoader {
    public PositionAdLoader(Context context, AdListener adListener,
                            PositionConfigBean.PositionConfigItem positionBean, AdConfig adConfig,
                            AdCallback adCallback, String customApiUrl) {
        super(context, adListener, positionBean, adConfig, adCallback, customApiUrl);
        // Assigned after super, so it overrides any tag the base constructor set.
        AD_TAG = StringDecoder.decode("");
    }
}
