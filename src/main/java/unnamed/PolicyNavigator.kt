package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradaria.erect.R

/**
 * Opens the privacy policy and the user agreement (URL settings) in the browser. Without an
 * activity nothing happens.
 */
object PolicyNavigator {

    @JvmStatic
    fun openPrivacy(activity: Activity?) {
        openUrl(activity, R.string.privacy_url)
    }

    @JvmStatic
    fun openUserAgreement(activity: Activity?) {
        openUrl(activity, R.string.user_agreement_url)
    }

    private fun openUrl(activity: Activity?, urlRes: Int) {
        if (activity == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlRes)))
        activity.startActivity(intent)
    }
}
