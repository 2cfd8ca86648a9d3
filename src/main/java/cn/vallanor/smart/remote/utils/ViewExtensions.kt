/*
 * Converts dp and sp values to whole pixels using a context's display metrics, or the system
 * metrics when no context is given. The properties and getDp forms delegate to the extension
 * functions, which delegate to the two private converters.
 */
package cn.vallanor.smart.remote.utils

import android.content.Context
import android.content.res.Resources
import cn.vallanor.smart.remote.app.RemoteApp

object ViewExtensions {

    /**
     * The property calls dp() with its default null context, so the conversion reads
     * Resources.getSystem() rather than an app context.
     */
    val Int.dp: Int
        get() = dp()

    val Float.dp: Int
        get() = dp()

    val Int.sp: Int
        get() = sp()

    val Float.sp: Int
        get() = sp()

    // getDp forms of Int.dp, as callers use them; JvmName keeps them apart from that property's getter getDp(int).
    @JvmName("getDpOf") fun getDp(value: Int): Int = value.dp

    @JvmName("getDpOfReceiver") fun Int.getDp(): Int = dp

    fun Int.dp(context: Context? = null): Int {
        return dpToPx(this.toFloat(), context)
    }

    fun Float.dp(context: Context? = null): Int {
        return dpToPx(this, context)
    }

    fun Int.sp(context: Context? = null): Int {
        return spToPx(this.toFloat(), context)
    }

    fun Float.sp(context: Context? = null): Int {
        return spToPx(this, context)
    }

    private fun dpToPx(dp: Float, context: Context? = RemoteApp.context): Int {
        val resources: Resources = context?.resources ?: Resources.getSystem()
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28 px.
        return (resources.displayMetrics.density * dp + 0.5f).toInt()
    }

    private fun spToPx(sp: Float, context: Context? = RemoteApp.context): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // scaledDensity includes the user's font scale, so sp sizes follow the font setting, while
        // dp sizes do not.
        return (resources.displayMetrics.scaledDensity * sp + 0.5f).toInt()
    }
}
