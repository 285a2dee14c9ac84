// Stand-in for the sign-in SDK's dialog: this build has no real sign-in. It says so and offers two buttons:
// sign in (the stand-in makes a token for LoginManager, then callback(true)) or cancel (callback(false)).
package unnamed

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

class LoginDialog(activity: Activity) : AppCompatDialog(activity) {
    private var callback: ((Boolean) -> Unit)? = null

    init {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(activity).apply { text = "登录为替代实现：本版本没有真实的登录服务" })
            addView(Button(activity).apply {
                text = "登录"
                setOnClickListener { close(true) }
            })
            addView(Button(activity).apply {
                text = "取消"
                setOnClickListener { close(false) }
            })
        })
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun close(signedIn: Boolean) {
        if (signedIn) {
            LoginManager.signIn()
        }
        dismiss()
        callback?.invoke(signedIn)
    }
}
