/*
 * Draws a pink arc that shrinks from a full circle to nothing and reports when it empties.
 * startCountdown sets progress to 100 and posts a runnable that lowers it by 1 and redraws every
 * 27 ms, so the arc empties in about 100 × 27 ms = 2.7 s. One more tick then calls the end
 * listener. resetProgress stops the ticks without starting them again.
 */
package com.tencent.liteav.trtcvoiceroom.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    private Paint progressPaint;
    /**
     * Percent of the circle still drawn, counting down from 100 to 0.
     */
    private float progress = 100;  // 从100%开始
    private static final int TOTAL_TIME_MS = 2700;  // 总时长(毫秒)
    private static final int UPDATE_INTERVAL_MS = 27;  // 更新间隔(毫秒)
    private OnCountdownEndListener countdownEndListener;
    private Handler handler;
    private Runnable runnable;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressPaint = new Paint();
        progressPaint.setColor(0xFFFF6399);  // 颜色
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // At 0 the runnable stops reposting itself, so the listener fires once per
                // countdown, about 27 ms after the last frame.
                if (progress > 0) {
                    progress -= 1.0;  // 每次减少1%
                    invalidate();
                    handler.postDelayed(this, UPDATE_INTERVAL_MS);
                } else {
                    if (countdownEndListener != null) {
                        countdownEndListener.onCountdownEnd();  // 调用倒计时结束回调
                    }
                }
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height) / 2;

        // The 10 px inset keeps the 10 px wide stroke inside the view's bounds.
        RectF rectF = new RectF(10, 10, width - 10, height - 10);
        // Example: progress 25 gives a 90° sweep, drawn clockwise from -100°, just left of the top
        // (-90°).
        float sweepAngle = (progress * 360) / 100;
        canvas.drawArc(rectF, -100, sweepAngle, false, progressPaint);
    }

    public void startCountdown() {
        handler.removeCallbacks(runnable);  // 停止任何之前的倒计时
        progress = 100;  // 重置进度
        handler.post(runnable);  // 开始倒计时
    }

    public void resetProgress() {
        handler.removeCallbacks(runnable);  // 停止任何之前的倒计时
        // There is no invalidate here, so the full arc appears only on the next redraw.
        progress = 100;  // 重置进度
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.countdownEndListener = listener;
    }

    public interface OnCountdownEndListener {
        void onCountdownEnd();
    }
}
