/*
 * Walks the Me tab under Robolectric: after switching tabs it signs in through the login dialog,
 * checks the header shows the user the server returned, signs out, then clicks each menu row. The
 * visibility of the description and logout views marks the signed-in state, and the test waits on
 * it because sign-in answers asynchronously. Opened pages are read off the application's
 * started-activity queue, and the VIP answer off the latest toast, whose text views are found with
 * the recursive views helper.
 */
package com.zallerix.monitor.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import com.dradaria.erect.AppTest
import com.dradaria.erect.MainActivity
import com.dradaria.erect.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import unnamed.LoginDialog
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest : AppTest() {

    /** Me: sign in through the header shows the server's user, logout clears it; the menu rows open their pages. */
    @Test
    fun meSignsInAndOutAndOpensItsPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Me page is the second child of the tab bar; it appears asynchronously, so the next
        // line waits until its login view is shown.
        activity.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(1).performClick()
        waitUntil("the Me page") { activity.findViewById<View>(R.id.tv_login)?.isShown == true }
        val login = activity.findViewById<TextView>(R.id.tv_login)
        val des = activity.findViewById<View>(R.id.tv_des)
        val logout = activity.findViewById<View>(R.id.cl_logout)
        // Signed out, the description shows and the logout row is GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(des.visibility, logout.visibility))

        activity.findViewById<View>(R.id.cl_header).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        // The button is found by its label 登录 among every button in the dialog's view tree; if
        // none matches, first throws NoSuchElementException.
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.text == "登录" }.performClick()
        waitUntil("the signed-in user") { logout.visibility == View.VISIBLE }
        val user = UserManager.getUserInfo()!!
        assertTrue(user.name!!.startsWith("用户"))
        assertEquals(user.name, login.text.toString())
        assertEquals(View.GONE, des.visibility)

        logout.performClick()
        assertNull(UserManager.getUserInfo())
        // After logout the name text is empty and the logout row is INVISIBLE, not GONE as at the
        // start.
        assertEquals(listOf("", View.VISIBLE, View.INVISIBLE), listOf(login.text.toString(), des.visibility, logout.visibility))
        val avatar = activity.findViewById<ImageView>(R.id.iv_avatar)
        // createdFromResId tells which resource the avatar drawable came from, here the launcher
        // icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(avatar.drawable).createdFromResId)

        activity.findViewById<View>(R.id.cl_feedback).performClick()
        assertEquals(OnlineCustomerServiceWebViewActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
        // Privacy and user agreement each open a VIEW intent whose data is the URL string from
        // resources.
        for ((row, url) in listOf(R.id.cl_privacy to R.string.privacy_url, R.id.cl_user_agreement to R.string.user_agreement_url)) {
            activity.findViewById<View>(row).performClick()
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to app.getString(url), view.action to view.dataString)
        }
        activity.findViewById<View>(R.id.card_vip).performClick()
        // The VIP card answers with a toast only after some delay, so the test waits for any toast
        // before reading it.
        waitUntil("the billing answer") { ShadowToast.getLatestToast() != null }
        val toast = views(ShadowToast.getLatestToast().view!!).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("本版本不支持开通会员"), toast)
    }

    /**
     * Lists a view and all its descendants depth first, each parent before its children, so views
     * inside a dialog window or toast can be searched by type.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
