package unnamed

import android.os.Handler
import android.os.Looper

import com.google.gson.Gson

import okhttp3.OkHttpClient

object ApiClient {
    /**
     * One client for every request, so they share its connection pool and dispatcher threads.
     */
    internal val httpClient = OkHttpClient()
    internal val gson = Gson()
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Sent as the "userId" header on every request posted after setUserId; null sends none.
     */
    @Volatile
    internal var headerUserId: String? = null
        private set

    fun get(): ApiClient {
        return this
    }

    fun setUserId(id: String?) {
        headerUserId = id
    }

    fun build(url: String): ApiRequest {
        return ApiRequest(url)
    }
}
