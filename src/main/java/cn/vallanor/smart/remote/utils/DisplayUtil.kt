/*
 * Screen and device helpers for Android views. They read display metrics to report the screen size
 * and convert between dp and pixels, return system locale and build strings, and render SVG assets
 * into ImageViews through Glide. fixAlertWidth widens a shown dialog relative to the display.
 */
package cn.vallanor.smart.remote.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import cn.vallanor.smart.remote.svg.GlideApp
import com.caverock.androidsvg.SVG
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object DisplayUtil {
    private const val TAG = "DisplayUtil"

    fun getScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * Formats as width, an uppercase X, then height, for example 1080X2340.
     */
    fun getScreenRatio(context: Context): String = "${getScreenWidth(context)}X${getScreenHeight(context)}"
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 11 dp at density 1.5 gives 16.5 + 0.5 = 17.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding in reverse, so 100 px at density 3.0 gives 33.33 + 0.5, which truncates to
        // 33.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getSystemLanguage(): String = Locale.getDefault().language


    fun getSystemVersion(): String = android.os.Build.VERSION.RELEASE


    fun getDeviceBrand(): String = android.os.Build.BRAND


    fun getSystemModel(): String = android.os.Build.MODEL


    fun loadSvg(context: Activity, filename: String, holderId: Int) {
        // Opening the asset happens outside the try, so a missing file throws to the caller,
        // unlike in loadSvgToImage.
        val open = context.assets.open(filename)

        val reader = BufferedReader(InputStreamReader(open))
        try {
            // Only the first line of the asset is parsed, so the SVG must be stored on a single
            // line. IOException is swallowed and leaves the view unchanged.
            val svg = SVG.getFromString(reader.readLine())
            val drawable = PictureDrawable(svg.renderToPicture())
            GlideApp.with(context).load(drawable).into(context.findViewById<ImageView>(holderId))
        } catch (e: IOException) {
        } finally {
            reader.close()
        }
    }

    fun loadSvgToImage(context: Activity, filename: String, holder: ImageView) {
        // A missing or unreadable asset makes the method return quietly. The view's layer type is
        // changed before the reader exists.
        val reader = try {
            val open = context.assets.open(filename)

            // Enable software rendering for this ImageView
            holder.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            BufferedReader(InputStreamReader(open))
        } catch (ex: Exception) {
            return
        }
        try {
            // As in loadSvg, only the first line is read and IOException is ignored, while the
            // finally block still closes the reader.
            val svg = SVG.getFromString(reader.readLine())
            val drawable = PictureDrawable(svg.renderToPicture())
            GlideApp.with(context).load(drawable).into(holder)
        } catch (e: IOException) {
        } finally {
            reader.close()
        }
    }

    fun fixAlertWidth(alert: android.app.AlertDialog) {
        val window = alert.window
        if (window != null) {
            val layoutParams = window.attributes;
            // Sets the dialog to 95% of the display width, for example 1080 px giving 1026 px. The
            // dialog is centered, and nothing changes when the dialog has no window.
            layoutParams.width = (window.windowManager.defaultDisplay.width.toDouble() * 0.95).toInt()
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
    }

    fun checkAOA(): Boolean {
        return false
    }
}
