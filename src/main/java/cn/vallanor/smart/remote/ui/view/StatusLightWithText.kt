/*
 * Shows a title next to a colored status dot, both taken from the title_with_light layout inflated
 * into this LinearLayout. Construction inflates the layout, clears the title and shows green.
 * setCurrentStatus picks a color for a status code and has Glide load it, circle-cropped, into
 * iv_light on the UI thread. The title and currentStatus properties store the value they are given
 * and forward it to the matching setter. Direct calls to setTitle or setCurrentStatus do not
 * change what those getters return.
 */
package cn.vallanor.smart.remote.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.vallanor.smart.remote.utils.runOnUiThread

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pritevio.smart.remote.R

@SuppressLint("AppCompatCustomView")
open class StatusLightWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = "StatusLight"
    private var _status = 0

    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRawBitmap: Bitmap? = null
    private var mShader: BitmapShader? = null
    private var mMatrix: Matrix = Matrix()

    private var strokeWidth = 0f
    private var strokeColorGreen = 0xFF00FF00.toInt()
    private var strokeColorGray = 0xFF888888.toInt()
    private var strokeColor = 0xFF00FF00.toInt()
    private var text: String = ""
    private lateinit var view: View

    companion object {
        val STATUS_LIGHT_LIGHT = 0
        val STATUS_LIGHT_OFF = 1
        val STATUS_LIGHT_RED = 2
        val STATUS_LIGHT_ORANGE = 3

    }
    fun setTitle(title:String) {
        // Inside run, text resolves to TextView.text, not to this class's text field, so only the
        // label changes.
        view.findViewById<TextView>(R.id.title_content).run {
            text = title
        }
    }
    private fun initAttrs() {
        // This clears the label that was just inflated; the text field is left as it is.
        view.findViewById<TextView>(R.id.title_content).run {

            text = ""
        }

    }

    /**
     * Property initializers declared above this block run first, so strokeColorGreen is already
     * set when initView uses it.
     */
    init {
        // Because this is passed as the root, inflate attaches the layout's views as children and
        // returns this layout, so view refers to this.
        view = LayoutInflater.from(context).inflate(R.layout.title_with_light, this)
        initAttrs()
        initView()
    }

    private fun initView() {
        setCurrentStatus(STATUS_LIGHT_LIGHT)
    }

    fun setCurrentStatus(status: Int) {
        // Glide's into must run on the main thread, so the whole request is posted there and
        // callers may use any thread.
        runOnUiThread {
            // Any exception from the load is discarded, and the dot keeps its previous image.
            try {

                Glide.with(context)
                    .load(ColorDrawable(if (status == STATUS_LIGHT_LIGHT) {
                        strokeColorGreen
                    } else if (STATUS_LIGHT_OFF == status) {
                        strokeColorGray
                    } else if (STATUS_LIGHT_ORANGE == status) {
                        Color.parseColor("#FFA500")
                    } else {
                        // Any code other than 0, 1 or 3, including STATUS_LIGHT_RED, shows red.
                        0xffff0000.toInt()
                    }))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById<ImageView>(R.id.iv_light))
            } catch (e: Exception) {
                // ignore
            }
        }
    }


    // Property forms of setTitle and setCurrentStatus, as callers use them; JvmName keeps the JVM names apart.
    var title: String
        get() = text
        /**
         * The setter stores the value first, so the getter returns it, and then updates the label.
         */
        @JvmName("titleSet") set(value) {
            text = value
            setTitle(value)
        }

    var currentStatus: Int
        get() = _status
        /**
         * The setter stores the code for the getter, then recolors the dot.
         */
        @JvmName("currentStatusSet") set(value) {
            _status = value
            setCurrentStatus(value)
        }

    /**
     * 设置边框的宽度
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

}
