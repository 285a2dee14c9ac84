/*
 * Shows a device's name and code, and serves as a menu to the rename and unbind dialogs, passing
 * them the same name, code and context.
 */
package com.pelsaro.monitor.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.telravik.tool.base.ext.onClick
import com.pelsaro.monitor.R

class DeviceInfoDialog(deviceNameString: String, deviceCode:String, context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog) {

    init {
        setContentView(R.layout.dialog_device_info)
        setCancelable(true)
        val deviceName = findViewById<TextView>(R.id.tv_device_name)
        val device = findViewById<TextView>(R.id.tv_device)
        val reName = findViewById<TextView>(R.id.tv_rename)
        val del = findViewById<TextView>(R.id.tv_del)

        deviceName?.text = deviceNameString
        device?.text = "设备编号："+deviceCode
        // Each action opens its follow-up dialog first and then dismisses this one, so only the
        // follow-up stays on screen.
        reName?.onClick {
            DeviceRenameDialog(deviceNameString, deviceCode, context).show()
            dismiss()
        }
        del?.onClick {
            DeviceDelDialog(deviceNameString, deviceCode, context).show()
            dismiss()
        }
    }

}
