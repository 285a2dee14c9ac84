// Stand-in for the sign-in SDK's manager: sign-in makes a local token; the user behind it is asked from the
// backend (tool-business/api/user/info), saved with UserManager and passed to the observers.
package unnamed

import com.telravik.tool.network.response.IResponse
import org.json.JSONObject
import java.util.UUID

object LoginManager {
    private var token: String? = null
    private val observers = mutableListOf<(UserInfo?) -> Unit>()

    /** Called by LoginDialog when the user signs in. */
    internal fun signIn() {
        token = UUID.randomUUID().toString()
    }

    fun fetchUserInfo(callback: (UserInfo?) -> Unit) {
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/user/info"))
            .addHeader("token", token)
            .post(JsonBody(JSONObject()), object : IResponse<UserInfo> {
                override fun onSuccess(t: UserInfo?) {
                    if (t != null) {
                        UserManager.saveUserInfo(t)
                        notifyObservers(t)
                    }
                    callback(t)
                }

                override fun onFailure(code: String?, msg: String?) {
                    callback(null)
                }
            })
    }

    fun observeUserInfo(block: (UserInfo?) -> Unit) {
        observers.add(block)
    }

    fun logout() {
        token = null
        UserManager.saveUserInfo(null)
        notifyObservers(null)
    }

    private fun notifyObservers(info: UserInfo?) {
        for (observer in observers.toList()) {
            observer(info)
        }
    }
}
