/*
 * A button with a rounded background that fits its label to its width whenever it draws.
 * onSizeChanged calls invalidate, so a resize leads to a new draw and a new fit check. It also
 * tells AutoSize to adapt it against a 750 dp design size measured by height.
 */
package cn.vallanor.smart.remote.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import com.pritevio.smart.remote.R
import me.jessyan.autosize.internal.CustomAdapt

@Suppress("DEPRECATION")
class IndexButton : AppCompatButton, CustomAdapt {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context?) {
        background = context?.resources?.getDrawable(R.drawable.round_btn_bg)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        autofixsize()
    }

    // Shrinks the text size so the label fits the button width
    private fun autofixsize() {
        val paint = paint
        paint.typeface = typeface
        paint.textSize = textSize
        // The width counts both horizontal paddings, so the label must fit inside the padded area.
        val textwidth = paddingLeft + paddingRight + paint.measureText(text.toString())
        if (textwidth > width.toFloat()) {
            // The size scales by the ratio of width to needed width and is rounded down, e.g. 40
            // px text, 200 px width, 250 px needed gives floor(40*200/250) = 32 px.
            val realsize = Math.floor((textSize * width / textwidth).toDouble()).toFloat()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, realsize)
        }
    }

    /**
     * With isBaseOnWidth false, AutoSize treats this 750 as the design height in dp.
     */
    override fun getSizeInDp(): Float {
        return 750f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
