/*
 * Draws a countdown as a filled disc, a border ring, a progress arc and centered time text. Timing
 * follows the wall clock. startTimer back-dates startTime by the time already used, and
 * timerRunnable, posted on the view, recomputes remainingTime every 50 ms and redraws. When
 * remainingTime reaches zero, the loop stops and calls the finish listener. pauseTimer keeps
 * remainingTime so a later startTimer resumes from it, while resetTimer and setTotalTime restore
 * the full duration. XML attributes set the colors and sizes once in init.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.elsalix.tuivoice.R

class CircleTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    // 背景颜色画笔
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * These defaults match the fallbacks used when an attribute is absent.
     */
    private var borderColor = Color.GRAY
    private var borderWidth = 4f
    private var progressColor = Color.GREEN
    private var centerTextColor = Color.WHITE
    private var centerTextSize = 64f
    /**
     * Shown only while remainingTime equals totalTime, that is before the first tick or after a
     * reset. It stays "5min" even after setTotalTime changes the duration.
     */
    private var initialText = "5min"
    private var isRunning = false
    private var totalTime = 5 * 60 * 1000L // 5分钟
    private var remainingTime = totalTime
    private val updateInterval = 50L // 更新间隔
    private var startTime = 0L
    private var countdownFinishListener: OnCountdownFinishListener? = null

    // 中心背景颜色
    private var centerBackgroundColor = Color.TRANSPARENT

    /**
     * The attributes array is recycled in finally, so it is released even if a lookup throws.
     */
    init {
        // 获取自定义属性
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircleTimerView, 0, 0
        ).apply {
            try {
                borderColor = getColor(R.styleable.CircleTimerView_borderColor, Color.GRAY)
                // The same width is also used for the progress stroke, so the arc lies exactly
                // over the border.
                borderWidth = getDimension(R.styleable.CircleTimerView_borderWidth, 4f)
                progressColor = getColor(R.styleable.CircleTimerView_ctprogressColor, Color.GREEN)
                centerTextColor = getColor(R.styleable.CircleTimerView_centerTextColor, Color.WHITE)
                centerTextSize = getDimension(R.styleable.CircleTimerView_centerTextSize, 64f)
                centerBackgroundColor =
                    getColor(R.styleable.CircleTimerView_centerBackgroundColor, Color.TRANSPARENT)
            } finally {
                recycle()
            }
        }

        // 设置画笔属性
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        progressPaint.color = progressColor
        progressPaint.strokeWidth = borderWidth
        textPaint.color = centerTextColor
        textPaint.textSize = centerTextSize
        backgroundPaint.color = centerBackgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only width is used, so the circle fits a square view. For example, width 200 with a 4px
        // stroke gives radius 96. The stroke is centered on that path, so it reaches 98.
        val radius = width / 2 - borderPaint.strokeWidth
        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制中心背景
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // 绘制边框
        canvas.drawCircle(centerX, centerY, radius, borderPaint)

        // 绘制进度
        val sweepAngle = remainingTime * -360f / totalTime
        // The negative sweep runs counterclockwise from 12 o'clock. For example, 150000 of 300000
        // ms left gives -180°. A full timer gives a full ring, and zero gives no arc.
        canvas.drawArc(
            RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius),
            -90f,
            sweepAngle,
            false,
            progressPaint
        )

        // 绘制中心文本
        val minutes = (remainingTime / 1000) / 60
        val seconds = (remainingTime / 1000) % 60
        // Integer division truncates: 125400 ms gives 125 s, shown as 02:05.
        val text = if (remainingTime == totalTime) {
            initialText
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }

        // 计算文本位置
        val x = centerX
        // The ascent is negative, so subtracting the average of ascent and descent puts the
        // baseline where the glyphs are vertically centered.
        val y = centerY - (textPaint.ascent() + textPaint.descent()) / 2
        canvas.drawText(text, x, y, textPaint)
    }

    /**
     * A call while running is ignored. For example, with total 300000 and remaining 240000,
     * startTime becomes now minus 60000, so elapsed resumes at 60000.
     */
    fun startTimer() {
        if (!isRunning) {
            isRunning = true
            startTime = System.currentTimeMillis() - (totalTime - remainingTime)
            post(timerRunnable)
        }
    }

    /**
     * remainingTime keeps its value from the last tick, which is what startTimer resumes from.
     */
    fun pauseTimer() {
        isRunning = false
        removeCallbacks(timerRunnable)
    }

    fun resetTimer() {
        isRunning = false
        remainingTime = totalTime
        removeCallbacks(timerRunnable)
        invalidate()
    }

    /**
     * Converts minutes to milliseconds, then also stops any running countdown and redraws at full
     * time.
     */
    fun setTotalTime(minutes: Int) {
        totalTime = minutes * 60 * 1000L
        resetTimer()
    }

    private val timerRunnable = object : Runnable {
        override fun run() {
            if (isRunning) {
                val elapsed = System.currentTimeMillis() - startTime
                remainingTime = totalTime - elapsed
                // Clamped to zero so the arc and text end at empty. The listener is called once,
                // on the view's thread, before the final invalidate.
                if (remainingTime <= 0) {
                    remainingTime = 0
                    isRunning = false
                    countdownFinishListener?.onCountdownFinish()
                }
                invalidate()
                // The loop reschedules itself only while running. pauseTimer and resetTimer clear
                // the flag and remove the pending callback.
                if (isRunning) {
                    postDelayed(this, updateInterval)
                }
            }
        }
    }

    // 添加监听器设置方法
    fun setOnCountdownFinishListener(listener: OnCountdownFinishListener?) {
        // Replaces any earlier listener; passing null removes it.
        this.countdownFinishListener = listener
    }
}
