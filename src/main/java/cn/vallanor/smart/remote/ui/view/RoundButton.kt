/*
 * An image button with a rounded background and an 18 dp inner padding on all sides. onMeasure
 * drops the size the layout asks for and picks a fixed square from the display height. Displays
 * under 1440 px get 50 dp with a 15 dp padding. Taller displays get 60 dp and keep their current
 * padding. AutoSize adapts it against a 667 dp height-based design size.
 */
package cn.vallanor.smart.remote.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.vallanor.smart.remote.utils.ViewExtensions
import com.pritevio.smart.remote.R
import me.jessyan.autosize.internal.CustomAdapt

@Suppress("DEPRECATION")
class RoundButton : AppCompatImageView, CustomAdapt {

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
        setPadding(ViewExtensions.getDp(18), ViewExtensions.getDp(18), ViewExtensions.getDp(18), ViewExtensions.getDp(18))
        background = context?.resources?.getDrawable(R.drawable.round_btn_bg)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // View.getDisplay returns null while the view is not attached, so the !! throws if it is
        // measured in that state.
        val displayHeight = display!!.height
        // Smaller button on low-resolution displays
        if (displayHeight < 1440) {
            // For example, a display 1280 px high gives a 50 dp square, and one 2560 px high takes
            // the 60 dp branch below.
            setMeasuredDimension(ViewExtensions.getDp(50), ViewExtensions.getDp(50))
            setPadding(ViewExtensions.getDp(15), ViewExtensions.getDp(15), ViewExtensions.getDp(15), ViewExtensions.getDp(15))
        } else {
            setMeasuredDimension(ViewExtensions.getDp(60), ViewExtensions.getDp(60))
        }
    }

    override fun getSizeInDp(): Float {
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
