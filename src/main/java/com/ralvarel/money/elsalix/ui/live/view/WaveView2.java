/*
 * Draws expanding, fading concentric circles from the centre of the view, like a ripple. start
 * schedules a repeating runnable that adds a timestamped Circle every mSpeed milliseconds while
 * the view is running. onDraw works out each circle's radius and alpha from its age, drops circles
 * older than mDuration, and keeps redrawing every 10 ms while any remain. stop only clears the
 * flag, so circles already on screen finish their animation before drawing stops.
 */
package com.ralvarel.money.elsalix.ui.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView2 extends View {
    private float mMaxRadiusRate = 0.95f;
    private float mInitialRadius;
    private float mMaxRadius;

    private long mDuration = 2000;
    private int mSpeed = 500;

    private Paint mPaint;
    private boolean mIsRunning;

    private List<Circle> mCircleList = new ArrayList<>();
    private long mLastCreateTime;

    private Interpolator mInterpolator = new LinearOutSlowInInterpolator();

    private boolean mMaxRadiusSet;

    public WaveView2(Context context) {
        this(context, null);
    }

    public WaveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setStyle(Paint.Style style){
        mPaint.setStyle(style);
    }

    /**
     * Unless setMaxRadius was called, the max radius becomes half the smaller side, at least 20
     * dp. The initial radius is then reset to half of the max, at least 15 dp, replacing any value
     * from setInitialRadius. Example: 200x120 px at density 2 gives max 60 and initial max(30, 30)
     * = 30.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (!mMaxRadiusSet) {
            mMaxRadius = (Math.min(w, h) / 2f);
            mMaxRadius = Math.max(mMaxRadius, dpToPx(20));
        }
        mInitialRadius = Math.max(mMaxRadius * 0.5f, dpToPx(15));
    }

    private float dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (dp * density);
    }

    /**
     * Set the rate of max radius.
     */
    public void setMaxRadiusRate(float maxRadiusRate) {
        this.mMaxRadiusRate = maxRadiusRate;
        invalidate();
    }

    /**
     * Set color of wave. This method change the alpha value of paint.
     */
    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * Start wave animation.
     */
    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    /**
     * Stop wave animation.
     */
    public void stop() {
        mIsRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            // Age is measured against the clock at each frame, so how often frames arrive does not
            // change how long a circle lives.
            long lifeTime = System.currentTimeMillis() - circle.mCreateTime;
            if (lifeTime < mDuration) {
                mPaint.setAlpha(circle.getAlpha(lifeTime));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                        circle.getCurrentRadius(lifeTime), mPaint);
            } else {
                iterator.remove();
            }
        }

        if (!mCircleList.isEmpty()) {
            // Frames are ten milliseconds apart; once the list empties, no further frame is
            // requested until newCircle invalidates again.
            postInvalidateDelayed(10);
        }
    }

    /**
     * Initial radius of wave.
     */
    public void setInitialRadius(float radius) {
        this.mInitialRadius = radius;
        invalidate();
    }

    /**
     * Duration of wave animation.
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
        invalidate();
    }

    /**
     * Max radius of wave.
     */
    public void setMaxRadius(float radius) {
        this.mMaxRadius = radius;
        mMaxRadiusSet = true;
        invalidate();
    }

    /**
     * The speed of waves.
     */
    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    /**
     * Set an interpolator for wave animation.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /**
     * Reads mDuration, mInterpolator and the radii from the view at every draw, so changing them
     * also affects circles already in flight.
     */
    private class Circle {
        private final long mCreateTime = System.currentTimeMillis();

        public int getAlpha(long lifeTime) {
            float percent = lifeTime * 1.0f / mDuration;
            // With a linear interpolator and mDuration 2000, an age of 1000 gives percent 0.5 and
            // alpha (int) 127.5 = 127; the radius, from initial 30 to max 60, would be 45.
            return (int) (255 * (1 - mInterpolator.getInterpolation(percent)));
        }

        public float getCurrentRadius(long lifeTime) {
            float percent = lifeTime * 1.0f / mDuration;
            return mInitialRadius + mInterpolator.getInterpolation(percent)
                    * (mMaxRadius - mInitialRadius);
        }
    }

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };

    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        // A new circle is skipped if the last one was made less than mSpeed milliseconds ago. If
        // start begins a second runnable chain while an earlier post is still pending, this check
        // keeps the two chains from doubling the rate.
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }

        Circle circle = new Circle();
        mCircleList.add(circle);
        mLastCreateTime = currentTime;
        invalidate();
    }
}
