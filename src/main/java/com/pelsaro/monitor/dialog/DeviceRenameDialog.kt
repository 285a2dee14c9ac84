/*
 * Lets the user edit a device's name and saves it to the server. The field starts with the current
 * name. Confirm trims the input, rejects blank names with a toast, and otherwise posts the code
 * and new name with the user's token. Either response shows a toast and closes the dialog, and
 * success also broadcasts UPDATE_DEVICE_NAME carrying the new name.
 */
package com.pelsaro.monitor.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.network.response.IResponse
import com.pelsaro.monitor.R
import com.pelsaro.monitor.bean.UpdateDeviceName
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.EventBus
import unnamed.JsonBody
import unnamed.UrlHelper
import unnamed.UserManager

class DeviceRenameDialog(deviceNameString: String, deviceCode:String, context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {
    init {
        setContentView(R.layout.dialog_device_rename)
        setCancelable(true)
        val deviceNameEt = findViewById<EditText>(R.id.tv_device)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)

        deviceNameEt?.setText(deviceNameString)
        cancel?.onClick {
            dismiss()
        }
        confirm?.onClick {
            // Trimming means "  Cam 1 " is saved as "Cam 1", and an all-space entry counts as
            // empty.
            val name = deviceNameEt?.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                // The dialog stays open here so the user can correct the name.
                ToastUtils.showShort("请输入有效名称")
            } else {
                //修改设备名称
                val json = JSONObject().apply {
                    put("controlledDeviceId", deviceCode)
                    put("controlledDeviceName", name)
                }
                ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/updateControlledDeviceName"))
                    .addHeader("token", UserManager.getUserInfo()?.token)
                    .post(
                        JsonBody(json),
                        object :
                            IResponse<UpdateDeviceName> {
                            override fun onFailure(
                                code: String?,
                                msg: String?
                            ) {
                                // Failure closes the dialog too, which drops the typed name.
                                ToastUtils.showShort("修改失败："+msg)
                                dismiss()
                            }

                            override fun onSuccess(bean: UpdateDeviceName?) {
                                ToastUtils.showShort("修改成功")
                                // The event carries the trimmed name that was sent, not anything
                                // from the server's reply.
                                EventBus.post("UPDATE_DEVICE_NAME", name)
                                dismiss()
                            }
                        })
            }
        }
    }
}
