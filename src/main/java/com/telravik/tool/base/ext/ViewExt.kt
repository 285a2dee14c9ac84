package com.telravik.tool.base.ext

import android.view.View

/**
 * Nullable receiver: callers pass findViewById results straight in; a missing view gets no listener.
 */
fun View?.onClick(action: (View) -> Unit) {
    this?.setOnClickListener { action(it) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
