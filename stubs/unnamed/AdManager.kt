// Stand-in for the maker's ad core: the ad manager that loads the remote ad configuration. No ad service is
// present in this build, so load hands the callback no configuration (null).
package unnamed

import org.json.JSONObject

class AdManager private constructor() {

    fun load(callback: (JSONObject?) -> Unit) {
        callback(null)
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
