package unnamed

import com.blankj.utilcode.util.SPUtils

import kotlin.jvm.JvmStatic

/**
 * Key-value storage in the app's default SPUtils preferences. Each key keeps one type: reading a
 * key with a getter of another type than it was stored with fails.
 */
object CacheStore {
    private val sp: SPUtils
        get() = SPUtils.getInstance()

    @JvmStatic
    fun get(key: String): String? {
        return sp.getString(key, null)
    }

    /**
     * A null value removes the key, so contains is false afterwards.
     */
    @JvmStatic
    fun put(key: String, value: String?) {
        if (value == null) {
            sp.remove(key)
        } else {
            sp.put(key, value)
        }
    }

    @JvmStatic
    fun getInt(key: String, def: Int): Int {
        return sp.getInt(key, def)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        sp.put(key, value)
    }

    @JvmStatic
    fun getLong(key: String, def: Long): Long {
        return sp.getLong(key, def)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        sp.put(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean {
        return sp.getBoolean(key, def)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        sp.put(key, value)
    }

    @JvmStatic
    fun contains(key: String): Boolean {
        return sp.contains(key)
    }
}
