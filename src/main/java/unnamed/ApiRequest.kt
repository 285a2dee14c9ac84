package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telravik.tool.network.response.IResponse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

/**
 * One POST to url. The reply is an envelope {"code", "msg", "data"}: code "200" passes data, parsed
 * into the callback's type argument, to onSuccess; any other code goes to onFailure with code and
 * msg; a failed call or an unreadable reply goes to onFailure with "-1". Callbacks run on the main
 * thread.
 */
class ApiRequest(private val url: String) {
    private val headers = LinkedHashMap<String, String>()
    private val params = JSONObject()

    /**
     * A null value or an empty name is skipped, since HTTP cannot carry either.
     */
    fun addHeader(name: String, value: String?): ApiRequest {
        if (name.isNotEmpty() && value != null) {
            headers[name] = value
        }
        return this
    }

    /**
     * Collected into the JSON body that request sends. A Map or JSONObject value is nested as a
     * JSON object, and null is sent as JSON null.
     */
    fun addParam(name: String, value: Any?): ApiRequest {
        params.put(name, JSONObject.wrap(value))
        return this
    }

    fun <T> request(callback: IResponse<T>) {
        post(JsonBody(params), callback)
    }

    fun <T> post(body: JsonBody, callback: IResponse<T>) {
        val request: Request
        try {
            val builder = Request.Builder()
                .url(url)
                .post(body.json.toString().toRequestBody(JSON_TYPE))
            ApiClient.headerUserId?.let { builder.header("userId", it) }
            headers.forEach { (name, value) -> builder.header(name, value) }
            request = builder.build()
        } catch (e: IllegalArgumentException) {
            // A malformed URL or header value: the request cannot be sent at all.
            deliverFailure(callback, "-1", e.message)
            return
        }
        val type = responseType(callback)
        ApiClient.httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliverFailure(callback, "-1", e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                val code: String?
                val msg: String?
                val data: T?
                try {
                    val text = response.use { it.body?.string() ?: "" }
                    val envelope: JsonObject = JsonParser.parseString(text).asJsonObject
                    code = envelope.get("code").asStringOrNull()
                    msg = envelope.get("msg").asStringOrNull()
                    val dataElement = envelope.get("data")
                    data = if (code != OK_CODE || dataElement == null || dataElement.isJsonNull) {
                        null
                    } else {
                        ApiClient.gson.fromJson<T>(dataElement, type)
                    }
                } catch (e: IOException) {
                    deliverFailure(callback, "-1", e.message)
                    return
                } catch (e: RuntimeException) {
                    // Not JSON, not an object, or data that does not fit T.
                    deliverFailure(callback, "-1", e.message)
                    return
                }
                if (code == OK_CODE) {
                    ApiClient.mainHandler.post { callback.onSuccess(data) }
                } else {
                    deliverFailure(callback, code, msg)
                }
            }
        })
    }

    private fun deliverFailure(callback: IResponse<*>, code: String?, msg: String?) {
        ApiClient.mainHandler.post { callback.onFailure(code, msg) }
    }

    private fun JsonElement?.asStringOrNull(): String? {
        if (this == null || isJsonNull) return null
        return asString
    }

    companion object {
        private const val OK_CODE = "200"
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * The type argument that the callback's class (or one of its superclasses) gives
         * IResponse, e.g. PushTagBean for object : IResponse<PushTagBean?>. Object when it
         * cannot be read, so data is then parsed into Gson's plain maps and lists.
         */
        private fun responseType(callback: IResponse<*>): Type {
            var cls: Class<*>? = callback.javaClass
            while (cls != null) {
                for (itf in cls.genericInterfaces) {
                    val found = findIResponseArgument(itf)
                    if (found != null) return found
                }
                cls = cls.superclass
            }
            return Any::class.java
        }

        private fun findIResponseArgument(type: Type): Type? {
            if (type is ParameterizedType) {
                if (type.rawType == IResponse::class.java) {
                    return when (val argument = type.actualTypeArguments[0]) {
                        is Class<*>, is ParameterizedType -> argument
                        is WildcardType -> argument.upperBounds.firstOrNull() ?: Any::class.java
                        else -> Any::class.java
                    }
                }
                return findInInterfaces(type.rawType as? Class<*>)
            }
            return findInInterfaces(type as? Class<*>)
        }

        private fun findInInterfaces(cls: Class<*>?): Type? {
            if (cls == null) return null
            for (itf in cls.genericInterfaces) {
                val found = findIResponseArgument(itf)
                if (found != null) return found
            }
            return null
        }
    }
}
