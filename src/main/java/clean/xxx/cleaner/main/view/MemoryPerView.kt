/*
 * Draws a thick ring arc that fills in proportion to a percentage set through setMemoryPer. Each
 * update stores the value, converts it to a sweep angle, rebuilds the gradient shader on the
 * shared paint and then redraws. onDraw only reads that state.
 */
package clean.xxx.cleaner.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import utils.dpToPx

class MemoryPerView : View {
    private val strokeWidth = context.dpToPx(10f)

    private val startAngle: Float = 5f
    private var sweepAngle: Float = 0f

    private val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = this@MemoryPerView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }
    private var memoryPer = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(
        mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(mContext, attributeSet, defStyleAttr)

    private fun updateShader() {
        // Alpha runs from 25 to 255 as the percentage goes from 0 to 100, so 50 gives 25 + 115 =
        // 140.
        val colorAlpha = (25 + 230f * (memoryPer / 100f)).toInt()
        // The gradient is centred at 0,0 because onDraw moves the canvas origin to the view's
        // centre.
        paint.shader = SweepGradient(
            0f, 0f, Color.argb(25, 0x4C, 0xAB, 0xFB), Color.argb(
                colorAlpha, 0x4C, 0xAB, 0xFB
            )
        )
    }


    @SuppressLint("DrawAllocation", "ResourceType")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(width.toFloat() / 2, height.toFloat() / 2)
        // After this rotation, angle 0 points straight down, so the arc begins 5 degrees clockwise
        // of the bottom.
        canvas.rotate(90f)
        // Each edge is inset by half the stroke width so the thick stroke stays inside the view
        // bounds.
        canvas.drawArc(
            -width.toFloat() / 2 + strokeWidth / 2,
            -height.toFloat() / 2 + strokeWidth / 2,
            width.toFloat() / 2 - strokeWidth / 2,
            height.toFloat() / 2 - strokeWidth / 2,
            startAngle,
            sweepAngle,
            false,
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
        invalidate()
    }

    fun setMemoryPer(memoryPer: Int) {
        this.memoryPer = memoryPer
        // Each percent adds 3.6 degrees, so 100 makes a full 360-degree ring.
        sweepAngle = 3.6f * memoryPer
        updateShader()
        invalidate()
    }
}
