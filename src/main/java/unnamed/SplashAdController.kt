/*
 * Runs a splash ad, then an interstitial for non-members, and signals the end through
 * listener.onAdClosed. loadSplashAd creates the splash handler. When that ad fails or closes,
 * showAdOrSkip checks MemberManager.isMember and either loads the interstitial or finishes at
 * once. The interstitial's failure or close also ends the run. Both handlers are kept in fields so
 * destroy can reach them.
 */
package unnamed

import android.app.Activity

import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler

class SplashAdController {
    private var splashHandler: XYAdHandler? = null
    private var interstitialHandler: XYAdHandler? = null
    /**
     * If this is null when a callback fires, the end-of-sequence signal is dropped.
     */
    var listener: AdListener2? = null

    fun showAdOrSkip(activity: Activity) {
        // Members skip the interstitial and finish immediately.
        if (!MemberManager.isMember()) {
            loadInterstitialAd(activity)
        } else {
            listener?.onAdClosed()
        }
    }

    fun destroy() {
        // 清理广告处理器
        splashHandler?.杅裍賈橍热帄楮烊瓋乵咁()
        // A handler is null here if its load method never ran.
        interstitialHandler?.杅裍賈橍热帄楮烊瓋乵咁()
    }

    fun loadInterstitialAd(activity: Activity) {
        // Each call replaces the field, so destroy only reaches the latest interstitial handler.
        interstitialHandler = XYAdHandler(activity, XYAdRequest(adRequestKey), null, object : AdListener2() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // 插屏广告加载完成，显示广告
                interstitialHandler?.屄拤(activity)
            }

            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
                // 插屏广告加载失败，直接跳过
                listener?.onAdClosed()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }
        })
        interstitialHandler?.聑淑聱羾軕臁塼牊嫄剚()
    }

    fun loadSplashAd(activity: Activity) {
        // 加载开屏广告
        splashHandler = XYAdHandler(activity, XYAdRequest(adSlotId), null, object : AdListener2() {
            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
                // 开屏广告加载失败，决定是否显示插屏广告
                showAdOrSkip(activity)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // 开屏广告关闭，决定是否显示插屏广告
                showAdOrSkip(activity)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // 加载成功后立即显示广告
                splashHandler?.屄拤(activity)
            }
        })
        splashHandler?.聑淑聱羾軕臁塼牊嫄剚()
    }

    companion object {
        @JvmField
        val adSlotId: String = StringDecoder.decode("")
        @JvmField
        val adRequestKey: String = StringDecoder.decode("")
    }
}
