/*
 * Gives a list row small helpers to set text, a click listener or visibility on a child view found
 * by id. Each helper searches the row again on every call.
 */
package cn.vallanor.smart.remote.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setText(viewId: Int, text: String?) {
        itemView.findViewById<TextView>(viewId).text = text
    }

    fun setText(viewId: Int, textSrc: Int) {
        itemView.findViewById<TextView>(viewId).setText(textSrc)
    }

    fun setText(viewId: Int, text: CharSequence?) {
        itemView.findViewById<TextView>(viewId).text = text
    }

    fun setOnclickListener(viewId: Int, listener: View.OnClickListener) {
        itemView.findViewById<View>(viewId).setOnClickListener(listener)
    }

    fun setViewVisibility(viewId: Int, visibility: Int) {
        itemView.findViewById<View>(viewId).visibility = visibility
    }

    /**
     * T is inferred by the caller and is not checked against the real view, so asking for the
     * wrong type fails only where the result is used.
     */
    fun <T : View> getViewById(viewId: Int): T {
        return itemView.findViewById(viewId)
    }
}
