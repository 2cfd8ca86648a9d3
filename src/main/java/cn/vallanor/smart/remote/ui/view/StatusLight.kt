/*
 * Draws a filled circle in a status color in place of the view's image, centered in the view.
 * setCurrentStatus maps a status code to strokeColor and requests a redraw on the UI thread.
 * onDraw then uses the current image only for its size: getCircleBitmap builds a new bitmap of
 * that size holding a circle in strokeColor, and onDraw draws it centered. The image's own pixels
 * never reach the canvas.
 */
package cn.vallanor.smart.remote.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import cn.vallanor.smart.remote.utils.runOnUiThread

@SuppressLint("AppCompatCustomView")
class StatusLight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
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

    /**
     * These are the status codes that setCurrentStatus accepts.
     */
    companion object {
        val STATUS_LIGHT_LIGHT = 0
        val STATUS_LIGHT_OFF = 1
        val STATUS_LIGHT_RED = 2
        val STATUS_LIGHT_ORANGE = 3
    }

    /**
     * Any code other than 0, 1 or 3 falls to the red branch, including STATUS_LIGHT_RED.
     * invalidate is routed through runOnUiThread so this can be called from a background thread.
     */
    fun setCurrentStatus(status: Int) {
        if (status == STATUS_LIGHT_LIGHT) {
            strokeColor = strokeColorGreen
        } else if (STATUS_LIGHT_OFF == status) {
            strokeColor = strokeColorGray
        } else if (STATUS_LIGHT_ORANGE == status) {
            strokeColor = Color.parseColor("#FFA500")
        } else {
            strokeColor = 0xffff0000.toInt()
        }
        runOnUiThread {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // With no image the view draws as a plain ImageView, because the circle's size comes from
        // the image.
        val drawable: Drawable = drawable ?: // 如果不存在
                return super.onDraw(canvas)

        // 接下来就可以来绘制自己的代码了
        val viewWidth = width
        var viewHeight = height

        // Integer division gives the center, so a 101x60 view gives (50, 30).
        val vCenterPoint = Point(viewWidth / 2, viewHeight / 2)
        // The image must be a BitmapDrawable, or this cast throws ClassCastException.
        val bitmap = (drawable as BitmapDrawable).bitmap

        // 这里通过BitmapDrawable得到Bitmap对象，ColorDrawable对象是无法得到的
        val circleBitmap = getCircleBitmap(bitmap)
        if (circleBitmap != null) {
            mPaint.color = strokeColorGreen
            // 这里要注意到坐标系，因为处理后的圆型图片并不能将原图的位置也出现在画布上，默认为0，0点，所以一定要减掉
            canvas.drawBitmap(
                circleBitmap, (vCenterPoint.x - circleBitmap.width / 2).toFloat(),
                (vCenterPoint.y - circleBitmap.height / 2).toFloat(), mPaint
            )
        }
    }

    /**
     * 按传入Bitmap的尺寸，绘制一个以strokeColor填充的圆形Bitmap
     *
     * @param bitmap       : 决定尺寸的Bitmap
     * @return ：返回绘制好的Bitmap 对象
     */
    private fun getCircleBitmap(bitmap: Bitmap): Bitmap? {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // The radius is half the shorter side, so the circle fits inside the bitmap: 120x80 gives
        // 40.
        val radius = if (bitmapWidth > bitmapHeight) bitmapHeight / 2 else bitmapWidth / 2

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.style = Paint.Style.FILL
        paint.color = strokeColor
        // 创建背景Bitmap和画布
        val backgroundBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, Bitmap.Config.ARGB_8888
        )
        // A new transparent ARGB_8888 bitmap is allocated on every draw, so the area outside the
        // circle stays see-through.
        val canvas2 = Canvas(backgroundBitmap)
        // The circle is centered at half of each side, using integer division.
        canvas2.drawCircle((bitmapWidth / 2).toFloat(), (bitmapHeight / 2).toFloat(), radius.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // 返回画的Bitmap对象
        return backgroundBitmap
    }

    /**
     * 设置边框的宽度
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    /**
     * No redraw is requested here, so the color shows at the next draw, and a later
     * setCurrentStatus replaces it.
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }


}
