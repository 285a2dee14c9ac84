/*
 * Handles a JSON response as a function. A null response is stored as false and reported as false.
 * Otherwise a boolean read from the response is saved, stored under CallIntentStore.INSTANCE and
 * then passed to callbackHandler.
 */
package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.CallIntentStore
import unnamed.StringDecoder

class CallIntentCallback(private val callbackHandler: (Boolean) -> Unit) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (response == null) {
            CallIntentStore.put(CallIntentStore.INSTANCE, false, StringDecoder.decode(""))
            callbackHandler(false)
            return
        }
        val result = response.getBoolean(StringDecoder.decode(""))
        CallIntentStore.save(result)
        CallIntentStore.put(CallIntentStore.INSTANCE, result, StringDecoder.decode(""))
        callbackHandler(result)
    }
}
