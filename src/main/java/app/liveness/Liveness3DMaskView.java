package app.liveness;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overlay that fills everything outside an ellipse, strokes the ellipse, and animates two opposite
 * arcs on face capture. Ellipse bounds are fractions of the view size.
 */
class Liveness3DMaskView extends View {
    private int startAngle = -125;
    private int swipeAngle;
    private int lineSegmentAlpha = 255;
    private final Paint strokePaint;
    private final Paint maskPaint;

    private boolean animating;

    /**
     * A negative ellipseXMax turns drawing off. The vertical range is symmetric, with top at 1 -
     * ellipseYMax.
     */
    private float ellipseXMin;
    private float ellipseXMax;
    private float ellipseYMax;

    private int maskColor;

    private Path clipPath;
    private RectF ellipseRect;

    private Path arcPath;
    private RectF arcRect;

    private Long animationDuration;
    private TimeInterpolator interpolator;

    public Liveness3DMaskView(Context context) {
        super(context);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        maskColor = Color.WHITE;
        int defaultColor1 = Color.parseColor("#5BC413");
        strokePaint.setColor(defaultColor1);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setColor(defaultColor1);

        ellipseXMin = 0.275f;
        ellipseXMax = 0.725f;
        ellipseYMax = 0.8f;
    }

    private String defaultEllipseJson() {
        return "{" +
                "\"ellipseXMin\":0.275," +
                "\"ellipseXMax\":0.725," +
                "\"ellipseYMax\":0.8" +
                "}";
    }

    private void drawArcs(Canvas canvas) {
        maskPaint.setStrokeWidth(strokePaint.getStrokeWidth());
        maskPaint.setAlpha(lineSegmentAlpha);
        if (arcPath == null) {
            arcPath = new Path();
            arcPath = new Path();
        }

        arcPath.reset();

        if (arcRect == null) {
            arcRect = new RectF();
        }

        // Arcs sit 3% of the width inside the ellipse, which is 30 px at a width of 1000.
        float border2 = getMeasuredWidth() * 0.03f;

        arcRect.left = ellipseRect.left + border2;
        arcRect.right = ellipseRect.right - border2;
        arcRect.top = ellipseRect.top + border2;
        arcRect.bottom = ellipseRect.bottom - border2;

        // Two arcs 180° apart form opposite segments. With swipeAngle at 150, each one covers
        // 150°.
        arcPath.addArc(arcRect, startAngle, swipeAngle);
        arcPath.addArc(arcRect, startAngle + 180, swipeAngle);
        canvas.drawPath(arcPath, maskPaint);
    }

    private void drawEllipseMask(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The stroke width is 1.3% of the width, so 13 px at 1000. It is set before the early
        // return, so drawArcs always gets a width.
        strokePaint.setStrokeWidth(0.013f * width);

        if (ellipseXMax <= 0) {
            // no ellipseX settings, don't draw
            return;
        }

        // draw mask
        if (ellipseRect == null) {
            ellipseRect = new RectF();
        }
        ellipseRect.left = ellipseXMin * width;
        ellipseRect.right = ellipseXMax * width;
        // With ellipseYMax 0.8 and a height of 1000, top is 200 and bottom is 800. The value must
        // stay above 0.5 to keep top above bottom.
        ellipseRect.top = (1f - ellipseYMax) * height;
        ellipseRect.bottom = ellipseYMax * height;

        if (clipPath == null) {
            clipPath = new Path();
        }
        clipPath.reset();
        clipPath.addOval(ellipseRect, Path.Direction.CCW);

        canvas.save();
        // The DIFFERENCE clip limits drawColor to the area outside the oval. save/restore keeps
        // that clip from affecting the stroke.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(maskColor);
        canvas.restore();

        // draw stroke
        float border = strokePaint.getStrokeWidth() / 2f;
        // Insetting by half the stroke width keeps the whole stroke inside the mask edge.
        ellipseRect.left += border;
        ellipseRect.right = width * ellipseXMax - border;
        ellipseRect.top = (1 - ellipseYMax) * height + border;
        ellipseRect.bottom = ellipseYMax * height - border;

        canvas.drawOval(ellipseRect, strokePaint);
    }

    private void startFaceCaptureAnimation() {
        // Prevents overlapping runs. The flag is cleared only in onAnimationEnd.
        if (animating) {
            return;
        }
        animating = true;
        // ObjectAnimator finds setStartAngle, setSwipeAngle and setLineSegmentAlpha by name
        // through reflection, so renaming those setters stops the animation.
        ObjectAnimator startAngleAnimator = ObjectAnimator.ofInt(this, "startAngle", startAngle, startAngle + 180);
        ObjectAnimator angleAnimator = ObjectAnimator.ofInt(this, "swipeAngle", new int[]{0, 150});
        ObjectAnimator alphaAnimator;
        // Every run ends at alpha 0, so after the first run the next one starts from 150 instead
        // of 255.
        if (lineSegmentAlpha == 0) {
            alphaAnimator = ObjectAnimator.ofInt(this, "lineSegmentAlpha", new int[]{150, 255, 0});
        } else {
            alphaAnimator = ObjectAnimator.ofInt(this, "lineSegmentAlpha", new int[]{255, 200, 0});
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }
        });
        animatorSet.playTogether(startAngleAnimator, angleAnimator, alphaAnimator);
        animatorSet.start();
    }

    void setMaskColor(int color) {
        maskColor = color;
        postInvalidate();
    }

    void onWarnCode(Detector.WarnCode warnCode) {
        if (warnCode == Detector.WarnCode.FACECAPTURE) {
            startFaceCaptureAnimation();
        }
    }

    void setAnimationConfig(TimeInterpolator interpolator, Long duration) {
        this.interpolator = interpolator;
        animationDuration = duration;
    }

    void applyEllipseJson(String ellipseJson) {
        // null turns the ellipse off: the -1 values make drawEllipseMask return early.
        if (ellipseJson == null) {
            ellipseYMax = -1;
            ellipseXMin = -1;
            ellipseXMax = -1;
        } else {
            // Malformed JSON or a missing key leaves the current bounds unchanged.
            try {
                JSONObject jsonObject = new JSONObject(ellipseJson);
                float newEX = (float) jsonObject.getDouble("ellipseXMax");
                float newMX = (float) jsonObject.getDouble("ellipseXMin");
                float newY = (float) jsonObject.getDouble("ellipseYMax");

                float diff = Math.abs(newMX - this.ellipseXMin);
                // Animation happens only when ellipseXMin moves by more than 0.03. Otherwise all
                // three new bounds are ignored, ellipseXMax and ellipseYMax included.
                if (diff > 0.03) {
                    // Only setEllipseXMax calls postInvalidate, which is enough because all three
                    // values animate together.
                    ObjectAnimator minAnimator = ObjectAnimator.ofFloat(this, "ellipseXMin", new float[]{ellipseXMin, newMX});
                    ObjectAnimator maxAnimator = ObjectAnimator.ofFloat(this, "ellipseXMax", new float[]{ellipseXMax, newEX});
                    ObjectAnimator yMaxAnimator = ObjectAnimator.ofFloat(this, "ellipseYMax", new float[]{ellipseYMax, newY});

                    AnimatorSet mAnimatorSet = new AnimatorSet();
                    // Defaults are 1200 ms and an AnticipateOvershootInterpolator unless
                    // setAnimationConfig supplied values.
                    mAnimatorSet.setDuration(animationDuration == null ? 1200 : animationDuration);
                    mAnimatorSet.setInterpolator(interpolator == null ? new AnticipateOvershootInterpolator() : interpolator);
                    mAnimatorSet.playTogether(minAnimator, maxAnimator, yMaxAnimator);
                    mAnimatorSet.start();
                }
            } catch (JSONException ignore) {
            }
        }
    }

    void resetEllipse() {
        // Animates back to the constructor defaults, but only when ellipseXMin is more than 0.03
        // away from 0.275.
        applyEllipseJson(defaultEllipseJson());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEllipseMask(canvas);
        drawArcs(canvas);
    }

    protected void setEllipseXMax(float xMax) {
        this.ellipseXMax = xMax;
        postInvalidate();
    }

    protected void setEllipseXMin(float xMin) {
        this.ellipseXMin = xMin;
    }

    protected void setEllipseYMax(float yMax) {
        this.ellipseYMax = yMax;
    }

    protected void setLineSegmentAlpha(int alpha) {
        this.lineSegmentAlpha = alpha;
    }

    protected void setOvalColor(int color) {
        strokePaint.setColor(color);
        maskPaint.setColor(color);
        postInvalidate();
    }

    protected void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        postInvalidate();
    }

    protected void setSwipeAngle(int swipeAngle) {
        this.swipeAngle = swipeAngle;
    }
}
