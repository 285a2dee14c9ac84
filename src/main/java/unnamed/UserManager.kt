package unnamed

import com.google.gson.Gson

object UserManager {
    private const val KEY_USER_INFO = "KEY_USER_INFO"
    private val gson = Gson()

    /**
     * Read from CacheStore on every call, so it always reflects the last saveUserInfo.
     */
    fun getUserInfo(): UserInfo? {
        val json = CacheStore.get(KEY_USER_INFO)
        if (json.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson(json, UserInfo::class.java)
    }

    /**
     * Signed in while user info is stored, the same test the "me" page uses to show the user.
     */
    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    /**
     * null clears the stored user (sign-out).
     */
    fun saveUserInfo(info: UserInfo?) {
        if (info == null) {
            CacheStore.put(KEY_USER_INFO, null)
        } else {
            CacheStore.put(KEY_USER_INFO, gson.toJson(info))
        }
    }
}
