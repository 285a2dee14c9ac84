/*
 * Shows the connecting layout in the no-background dialog style, with no handlers of its own.
 */
package com.pelsaro.monitor.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.pelsaro.monitor.R

class ConnectDialog(context: Context) : AppCompatDialog(context, R.style.NoBackGroundDialog)  {

    init {
        setContentView(R.layout.dialog_connecting)
    }

}
