package com.rn.io.utils

import org.json.JSONObject

/**
 * Receives the loaded ecpm limit config. A non-null config is saved for EcpmManage.getConfig;
 * function runs either way.
 */
class EcpmConfigCallback(private val function: () -> Unit) : (JSONObject?) -> Unit {
    override fun invoke(config: JSONObject?) {
        if (config != null) {
            EcpmManage.saveConfig(config.toString())
        }
        function()
    }
}
