/*
 * Asks the user to confirm unbinding a device and, on confirm, posts the unbind request to the
 * server. Cancel only closes the dialog. Delete sends the device code with the user's token.
 * Either response shows a toast and closes the dialog, and success also broadcasts a DEL_DEVICE
 * event.
 */
package com.pelsaro.monitor.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.network.response.IResponse
import com.pelsaro.monitor.R
import com.pelsaro.monitor.bean.UpdatePushStatusBean
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.EventBus
import unnamed.JsonBody
import unnamed.UrlHelper
import unnamed.UserManager

class DeviceDelDialog(deviceNameString: String, deviceCode:String, context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {
    init {
        setContentView(R.layout.dialog_device_del)
        setCancelable(true)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val delete = findViewById<TextView>(R.id.tv_del)
        //解绑
        cancel?.onClick {
            dismiss()
        }
        delete?.onClick {
            // The body marks the binding as removed: bindStatus false, with the device code as
            // controlledDeviceId.
            val json = JSONObject().apply {
                put("bindStatus", false)
                put("controlledDeviceId", deviceCode)
            }
            ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/bindDevice"))
                .addHeader("token", UserManager.getUserInfo()?.token)
                .post(
                    JsonBody(json),
                    object :
                        IResponse<UpdatePushStatusBean> {
                        // On failure the toast appends the server message, and the dialog still
                        // closes, so a retry means opening it again.
                        override fun onFailure(
                            code: String?,
                            msg: String?
                        ) {
                            ToastUtils.showShort("解绑失败："+msg)
                            dismiss()
                        }

                        override fun onSuccess(bean: UpdatePushStatusBean?) {
                            // The event is posted before the toast and dismissal, and its payload
                            // says nothing about which device was unbound.
                            EventBus.post("DEL_DEVICE", "")
                            ToastUtils.showShort("解绑成功")
                            dismiss()
                        }
                    })
        }
    }
}
