/*
 * Draws a horizontal slider for values 1 to 5. onDraw paints a rounded track, a filled part up to
 * the thumb, a round thumb and a number above each whole step. onTouchEvent maps finger x to a
 * continuous progress and redraws. Both touch and setProgress pass the value rounded to a whole
 * number to one optional listener. The stored progress stays fractional, so the thumb follows the
 * finger.
 */
package com.lanberio.android.zntyykqds.remotecontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept unrounded within 1..5, by touch clamping and by setProgress.
     */
    private var progress = 3f
    private val maxProgress = 5f
    private val minProgress = 1f
    /**
     * Only one listener is held; setting another replaces it.
     */
    private var onProgressChangeListener: ((Float) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E0E0E0")
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4DB6AC")
        style = Paint.Style.FILL
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 8f
    }

    private val scalePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = 40f
        textAlign = Paint.Align.CENTER
    }

    /**
     * The track is inset by this radius at both ends, so the thumb circle stays inside the view at
     * 1 and at 5.
     */
    private val thumbRadius = 40f
    private val barHeight = 20f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画背景条
        val barRect = RectF(
            thumbRadius,
            height/2f - barHeight/2f,
            width - thumbRadius,
            height/2f + barHeight/2f
        )
        // A corner radius of half the bar height gives fully round ends.
        canvas.drawRoundRect(barRect, barHeight/2f, barHeight/2f, paint)

        // 画进度条
        val progressRect = RectF(
            barRect.left,
            barRect.top,
            barRect.left + barRect.width() * (progress - minProgress)/(maxProgress - minProgress),
            barRect.bottom
        )
        // Fill width is the track width times (progress − 1)/4. For example, a 1000 px view gives
        // a track from 40 to 960 (920 wide); at progress 3 the fraction is 0.5 and the fill ends
        // at 40 + 460 = 500.
        canvas.drawRoundRect(progressRect, barHeight/2f, barHeight/2f, progressPaint)

        // 画滑块
        val thumbX = barRect.left + barRect.width() * (progress - minProgress)/(maxProgress - minProgress)
        // The thumb uses the same fraction as the fill, so it sits exactly at the fill's end.
        canvas.drawCircle(thumbX, height/2f, thumbRadius, thumbPaint)

        // 画刻度
        for (i in minProgress.toInt()..maxProgress.toInt()) {
            val x = barRect.left + barRect.width() * (i - minProgress)/(maxProgress - minProgress)
            canvas.drawText(i.toString(), x, barRect.top - 20f, scalePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // Rebuilds the same track rect as onDraw; the two must stay identical or touches
                // map to the wrong value.
                val barRect = RectF(
                    thumbRadius,
                    height/2f - barHeight/2f,
                    width - thumbRadius,
                    height/2f + barHeight/2f
                )
                // Clamping to the track keeps progress within 1..5 when dragging past either end.
                val x = event.x.coerceIn(barRect.left, barRect.right)
                // With track left 40 and width 920, a touch at x = 270 gives 1 + 230/920 × 4 =
                // 2.0.
                progress = minProgress + (x - barRect.left)/barRect.width()*(maxProgress - minProgress)
                // The listener gets the rounded value (2.6 → 3.0) on every down and move event,
                // even when that rounded value has not changed.
                onProgressChangeListener?.invoke(progress.roundToInt().toFloat())
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Consumes the release without snapping, so the thumb stays at its fractional
                // position.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnProgressChangeListener(listener: (Float) -> Unit) {
        this.onProgressChangeListener = listener
    }

    fun setProgress(progress: Float) {
        // Clamps the input, so setProgress(7f) stores 5. The listener is also told of programmatic
        // changes.
        this.progress = progress.coerceIn(minProgress, maxProgress)
        onProgressChangeListener?.invoke(this.progress.roundToInt().toFloat())
        invalidate()
    }
}
