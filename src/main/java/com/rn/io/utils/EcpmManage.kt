/*
 * Caps eCPM values using range settings cached as JSON. saveConfig writes the raw JSON to the
 * cache, and getConfig parses it again on every call. limitEcpm checks the value against the
 * parsed ranges. checkEcpmConfig runs its function at once when a config parses, and otherwise
 * passes it inside an EcpmConfigCallback to the ad manager's load.
 */
package com.rn.io.utils

import com.blankj.utilcode.util.GsonUtils
import com.noah.tool.bean.EcpmLimitConfigBean
import unnamed.AdManager
import unnamed.CacheStore
import unnamed.StringDecoder

object EcpmManage {

    val CONFIG_KEY = StringDecoder.decode("")

    /**
     * 按回传配置的区间限制ecpm，返回限制后的ecpm
     */
    fun limitEcpm(
        ecpm: Double,
        adId: String?
    ): Double {
        val config = getConfig()
        if (config != null) {
            val backhaulvalueList = config.backhaulvalueList
            if (!backhaulvalueList.isNullOrEmpty()) {
                config.backhaulvalueList?.forEach {
                    val maxEcpm = it.maxEcpm.toDouble()
                    val minEcpm = it.minEcpm.toDouble()
                    val backhaulValue = it.backhaulvalue.toDouble()
                    // Each range excludes its minimum and includes its maximum, and the first
                    // matching entry wins. For example, with min 10, max 50 and backhaul 30, an
                    // eCPM of 40 becomes 30 and 20 stays 20.
                    if (maxEcpm >= ecpm && ecpm > minEcpm) {
                        val newEcpm = if (ecpm >= backhaulValue) backhaulValue else ecpm
                        return newEcpm
                    }
                }
            }
        }
        return ecpm
    }

    fun getConfig(): EcpmLimitConfigBean? {
        val configJson = CacheStore.get(CONFIG_KEY)
        return GsonUtils.fromJson<EcpmLimitConfigBean>(
            configJson,
            GsonUtils.getType(EcpmLimitConfigBean::class.java)
        )
    }

    fun saveConfig(config: String) {
        CacheStore.put(CONFIG_KEY, config)
    }

    fun checkEcpmConfig(function: () -> Unit) {
        if (getConfig() != null) {
            function.invoke()
        } else {
            AdManager.getInstance().load(EcpmConfigCallback(function))
        }
    }
}
