/*
 * Gives any Fragment typed properties for the views of the fragment_me layout, found by id. Each
 * getter goes through requireView(), so reading one before the fragment has a view, or after that
 * view is destroyed, throws IllegalStateException. Read them only while the view exists, for
 * example from onViewCreated on.
 */
package kotlinx.android.synthetic.main.fragment_me

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradaria.erect.R

// Views of layout fragment_me, looked up in the fragment's view on each access.

val Fragment.tv_login: TextView get() = requireView().findViewById(R.id.tv_login)

val Fragment.iv_avatar: ImageView get() = requireView().findViewById(R.id.iv_avatar)

val Fragment.tv_des: TextView get() = requireView().findViewById(R.id.tv_des)

val Fragment.cl_logout: View get() = requireView().findViewById(R.id.cl_logout)

val Fragment.cl_feedback: View get() = requireView().findViewById(R.id.cl_feedback)

val Fragment.cl_privacy: View get() = requireView().findViewById(R.id.cl_privacy)

val Fragment.cl_user_agreement: View get() = requireView().findViewById(R.id.cl_user_agreement)

val Fragment.cl_header: View get() = requireView().findViewById(R.id.cl_header)

val Fragment.card_vip: View get() = requireView().findViewById(R.id.card_vip)

val Fragment.tv_vip_text: TextView get() = requireView().findViewById(R.id.tv_vip_text)

val Fragment.tv_vip_status: TextView get() = requireView().findViewById(R.id.tv_vip_status)
