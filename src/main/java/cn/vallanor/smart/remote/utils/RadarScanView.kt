package cn.vallanor.smart.remote.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * The radar shown while Bluetooth devices are searched: three rings, and between start() and
 * stop() a sweep that turns around the centre.
 */
class RadarScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val sweepColor = Color.parseColor("#3A8EF6")
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.parseColor("#553A8EF6")
    }
    private val sweepPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var degrees = 0f
    private var scanning = false

    // Turns the sweep 3 degrees about every 16 ms, one turn in about 2 s.
    private val turn = object : Runnable {
        override fun run() {
            degrees = (degrees + 3f) % 360f
            invalidate()
            postDelayed(this, 16)
        }
    }

    fun start() {
        if (scanning) return
        scanning = true
        post(turn)
    }

    fun stop() {
        scanning = false
        removeCallbacks(turn)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sweepPaint.shader = SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, sweepColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        for (i in 1..3) {
            canvas.drawCircle(cx, cy, radius * i / 3, circlePaint)
        }
        if (scanning) {
            canvas.save()
            canvas.rotate(degrees, cx, cy)
            canvas.drawCircle(cx, cy, radius, sweepPaint)
            canvas.restore()
        }
    }
}
