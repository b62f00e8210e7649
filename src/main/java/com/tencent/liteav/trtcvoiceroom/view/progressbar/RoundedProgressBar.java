/*
 * Draws a rounded progress bar with its value as text inside the filled part, and can step the
 * value up smoothly. Style attributes set the colors, corner radius and text size. The fill is the
 * progress share of the width but never narrower than the corner radius. setProgressWithAnimation
 * runs a worker thread that posts +1 steps to the main thread every 20 ms. A token counter lets
 * each new call stop the loop of the previous one, and setProgress keeps progressStatus and the
 * superclass value in step.
 */
package com.tencent.liteav.trtcvoiceroom.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.elsalix.tuivoice.R;

public class RoundedProgressBar extends ProgressBar {
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private RectF rectF;
    private int cornerRadius; // 圆角半径
    /**
     * These are written on the main thread and read by the worker thread, hence volatile.
     */
    private volatile int progressStatus = 0;
    private volatile int animationToken = 0;
    private Handler handler;
    private int minProgressWidth; // 最小进度宽度

    public RoundedProgressBar(Context context) {
        super(context);
        init(null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        rectF = new RectF();

        handler = new Handler();

        // Without attributes the paints keep their defaults and cornerRadius stays 0, so the
        // minimum fill width is 0 as well.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RoundedProgressBar, 0, 0);
            try {
                int backgroundColor = a.getColor(R.styleable.RoundedProgressBar_backgroundColor, Color.parseColor("#50D0D7EB"));
                int progressColor = a.getColor(R.styleable.RoundedProgressBar_progressColor, Color.parseColor("#8EB8FF"));
                cornerRadius = a.getDimensionPixelSize(R.styleable.RoundedProgressBar_cornerRadius, 30); // 默认30
                float textSize = a.getDimension(R.styleable.RoundedProgressBar_progressTextSize, 40);

                backgroundPaint.setColor(backgroundColor);
                backgroundPaint.setStyle(Paint.Style.FILL);

                progressPaint.setColor(progressColor);
                progressPaint.setStyle(Paint.Style.FILL);

                textPaint.setTextSize(textSize);
                textPaint.setColor(Color.WHITE);
            } finally {
                a.recycle();
            }
        }
        minProgressWidth = cornerRadius; // 最小进度宽度设为圆角半径
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // 绘制背景
        rectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);

        // 计算进度条的宽度
        float progressWidth = ((float) progressStatus / getMax()) * getWidth();
        // Example: on a 300 px bar with max 100 and a 30 px radius, progress 5 gives 15 px, which
        // is raised to 30 px so the rounded ends still fit.
        progressWidth = Math.max(progressWidth, minProgressWidth); // 确保进度条至少有圆角半径

        // 绘制进度
        rectF.set(0, 0, progressWidth, getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, progressPaint);

        // 绘制进度文字
        String progressText = progressStatus + "%";
        float textWidth = textPaint.measureText(progressText);
        // The text ends 10 px before the fill's right edge. When the fill is narrower than the
        // text, x is clamped at 0. textY centers the glyphs vertically because ascent is negative.
        float textX = progressWidth - textWidth - 10;
        float textY = (getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2);

        // 确保文字在进度条内，但位于进度条右侧
        canvas.drawText(progressText, Math.max(textX, 0), textY, textPaint);
    }

    public void setProgressWithAnimation(int targetProgress) {
        // Bumping the token makes any loop from an earlier call exit at its next check and drop
        // its already posted steps.
        final int token = ++animationToken;
        if (progressStatus < targetProgress) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Example: going from 20 to 70 takes 50 steps, about 1 s.
                    while (token == animationToken && progressStatus < targetProgress) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The worker may post several steps before the main thread applies
                                // them, because progressStatus only changes there; repeating the
                                // check inside the step keeps the value from overshooting
                                // targetProgress.
                                if (token == animationToken && progressStatus < targetProgress) {
                                    setProgress(progressStatus + 1);
                                    invalidate();
                                }
                            }
                        });
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        } else {
            // A lower or equal target is applied at once, without animation.
            progressStatus = targetProgress;
            setProgress(progressStatus);
            invalidate();
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        progressStatus = progress;
        invalidate();
    }
}
