/*
 * Shows the time-out layout in the no-background dialog style. Its close icon dismisses it, and
 * cancelability is left at the dialog default.
 */
package com.pelsaro.monitor.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.telravik.tool.base.ext.onClick
import com.pelsaro.monitor.R

class TimeOutDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog)  {

    init {
        setContentView(R.layout.dialog_time_out)
        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
    }

}
