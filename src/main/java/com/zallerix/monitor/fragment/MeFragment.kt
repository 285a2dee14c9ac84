/*
 * Fragment screen that shows the signed-in user's name and avatar, a membership status, and
 * entries for feedback, privacy policy, user agreement, membership, login and logout.
 * lazyFetchData sends tracking events, fills the profile header from UserManager and attaches
 * every click handler. onVisible refreshes the membership texts and the header each time the
 * screen is shown. Tapping the header while logged out opens LoginDialog; a successful result
 * fetches user info and fills the header. Logout puts the header back into its logged-out state.
 * User and membership state live in UserManager and MemberManager, not in the fragment.
 */
package com.zallerix.monitor.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.invisible
import com.dradaria.erect.R
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import kotlinx.android.synthetic.main.fragment_me.*
import unnamed.AnalyticsHelper
import unnamed.ImageLoader
import unnamed.LoginDialog
import unnamed.LoginManager
import unnamed.MemberManager
import unnamed.PolicyNavigator
import unnamed.StringDecoder
import unnamed.UserManager
import unnamed.VipManager

/**
 * 我的
 */
@Route(path = "/variant/MeFragment")
class MeFragment : LayoutBaseFragment() {

    override fun lazyFetchData() {
        super.lazyFetchData()
        AnalyticsHelper.trackEvent(StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""))

        AnalyticsHelper.trackEvent(StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""))

        // The name falls back to decoded text when there is no user. This path never hides
        // cl_logout; onVisible does that when no user is present.
        tv_login.text = UserManager.getUserInfo()?.name?:StringDecoder.decode("")
        if (UserManager.getUserInfo() != null){
            ImageLoader.with(iv_avatar).load(UserManager.getUserInfo()!!.iconUrl).into(iv_avatar)
            tv_des.gone()
            cl_logout.visible()
        }

        // Handlers are attached here rather than in onViewCreated, so they exist only after the
        // lazy load has run.
        cl_feedback.onClick {
            AnalyticsHelper.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""))
            OnlineCustomerServiceWebViewActivity.start(requireContext())
        }
        cl_privacy.onClick {

            PolicyNavigator.openPrivacy(activity)
        }
        cl_user_agreement.onClick {
            PolicyNavigator.openUserAgreement(activity)
        }

        cl_header.onClick {
            // Checking activity first keeps requireActivity from throwing while the fragment is
            // detached.
            if (!UserManager.isLogin() && activity != null) {
                val loginDialog = LoginDialog(requireActivity())

                loginDialog.setCallback { result ->
                    if (result) {
                        // Only a true result fetches user info. A null userInfo leaves the header
                        // unchanged.
                        LoginManager.fetchUserInfo { userInfo ->
                            if (userInfo != null) {
                                LoginManager.observeUserInfo {

                                }

                                tv_login.text = userInfo.name
                                tv_des.gone()
                                // The avatar is read from UserManager rather than from userInfo,
                                // so `!!` relies on UserManager already holding the user at this
                                // point.
                                ImageLoader.with(iv_avatar).load(UserManager.getUserInfo()!!.iconUrl).into(iv_avatar)
                                cl_logout.visible()
                            }
                        }
                    }
                }
                loginDialog.show()
            }
        }

        card_vip.onClick {
            VipManager.openVip()
        }

        // invisible keeps the logout row's space in the layout, while onVisible uses gone when
        // there is no user.
        cl_logout.onClick {
            LoginManager.logout()
            tv_login.text = StringDecoder.decode("")
            tv_des.visible()
            cl_logout.invisible()
            ImageLoader.with(iv_avatar).placeholder(R.mipmap.ic_launcher).into(iv_avatar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Member info is requested on every view creation, and onVisible reads
        // MemberManager.isMember afterwards.
        MemberManager.getMemberInfo()
    }
    override fun onVisible() {
        super.onVisible()
        // The texts are chosen again on every visibility change, so a change in membership shows
        // up when the user returns to this screen.
        if (MemberManager.isMember()) {
            tv_vip_text.text = StringDecoder.decode("")

            tv_vip_status.text =StringDecoder.decode("")
        } else {
            tv_vip_text.text = StringDecoder.decode("")

            tv_vip_status.text = StringDecoder.decode("")
        }

        tv_login.text = UserManager.getUserInfo()?.name?:StringDecoder.decode("")
        // Unlike lazyFetchData, this path also hides the logout row when no user is present.
        if (UserManager.getUserInfo() != null){
            ImageLoader.with(iv_avatar).load(UserManager.getUserInfo()!!.iconUrl).into(iv_avatar)
            tv_des.gone()
            cl_logout.visible()
        } else {
            cl_logout.gone()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
