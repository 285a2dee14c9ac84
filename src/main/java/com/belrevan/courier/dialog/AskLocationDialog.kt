package com.belrevan.courier.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user to grant a permission. Confirm reports true and cancel reports false to the
 * callback; either button closes the dialog.
 */
class AskLocationDialog(context: Context) : AlertDialog(context) {

    private var callback: ((Boolean) -> Unit)? = null

    init {
        setButton(DialogInterface.BUTTON_POSITIVE, "确定") { _, _ ->
            callback?.invoke(true)
            dismiss()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->
            callback?.invoke(false)
            dismiss()
        }
    }

    fun setTitle(title: String) {
        super.setTitle(title)
    }

    fun setMessage(message: String) {
        super.setMessage(message)
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }
}
