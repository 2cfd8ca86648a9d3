package cn.vallanor.smart.remote.utils

import android.view.View

inline fun View.doOnEachNextLayout(crossinline action: (view: View) -> Unit) {
    // Runs after every later layout, since this listener is never removed here.
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view!!)
    }
}
