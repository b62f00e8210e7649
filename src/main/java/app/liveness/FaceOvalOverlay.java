/*
 * Draws a face-positioning overlay: a solid fill over everything outside the oval inscribed in the
 * view, plus, on request, a dashed oval and three guide lines. The color setters, setOvalVisible
 * and hideOval store their value and call postInvalidate, so onDraw picks up the new state on the
 * next frame. One Paint is shared by every shape and is reconfigured at the start of each draw.
 * All sizes come from the measured width and height, so drawing depends on the view having been
 * measured.
 */
package app.liveness;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

class FaceOvalOverlay extends View {
    /**
     * Shared by the oval, the guide lines and nothing else; onDraw sets its color, dash effect and
     * stroke width every time, so no earlier setting lingers into a draw.
     */
    private final Paint paint;
    private Path clipPath;
    private int fillColor;
    private int strokeColor;
    private RectF viewRect;
    private RectF ovalBounds;
    private EllipseConfig ellipseConfig;
    /**
     * Alternating 8-pixel dashes and 8-pixel gaps, applied only while onDraw draws the oval and
     * guide lines.
     */
    private final DashPathEffect dashEffect;
    private boolean showGuideLines;
    private boolean showOval;

    public FaceOvalOverlay(Context context) {
        super(context);
        this.showGuideLines = false;
        this.showOval = false;
        this.paint = new Paint();
        this.fillColor = -1;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.strokeColor = -1;
        this.paint.setColor(this.strokeColor);
        this.dashEffect = new DashPathEffect(new float[]{8.0F, 8.0F}, 0.0F);
    }

    /**
     * Turns a rect in fractions into pixels by multiplying each edge in place; for example, (0.1,
     * 0.2, 0.5, 0.6) with cx 1000 and cy 2000 becomes (100, 400, 500, 1200). A null rect is
     * ignored.
     */
    private void scaleRect(RectF node, int cx, int cy) {
        if (node != null) {
            node.left *= cx;
            node.right *= cx;
            node.top *= cy;
            node.bottom *= cy;
        }

    }

    /**
     * postInvalidate, unlike invalidate, may be called from a thread other than the UI thread, so
     * these setters work from detection callbacks.
     */
    void hideOval() {
        this.showOval = false;
        this.postInvalidate();
    }

    void setFillColor(int color) {
        this.fillColor = color;
        this.postInvalidate();
    }

    void setEllipseConfig(EllipseConfig config) {
    }

    void setShowGuideLines(boolean show) {
        this.showGuideLines = show;
    }

    void setStrokeColor(int color) {
        this.strokeColor = color;
        this.postInvalidate();
    }

    void setOvalVisible(boolean visible) {
        this.showOval = visible;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.strokeColor);
        this.paint.setPathEffect(this.dashEffect);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // The stroke scales with the view, so a 600-pixel-wide view gets a 6-pixel stroke.
        this.paint.setStrokeWidth((float) width * 0.01F);
        if (this.viewRect == null) {
            this.viewRect = new RectF();
            this.clipPath = new Path();
        }

        this.viewRect.left = 0.0F;
        this.viewRect.right = (float) width;
        this.viewRect.top = 0.0F;
        this.viewRect.bottom = (float) height;
        this.clipPath.addOval(this.viewRect, Path.Direction.CCW);
        this.clipPath.reset();
        this.clipPath.addOval(this.viewRect, Path.Direction.CCW);
        // Fill everything outside the view's inscribed oval.
        canvas.save();
        canvas.clipPath(this.clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(this.fillColor);
        canvas.restore();
        // Bounds are computed once, from the width at the first draw, and reused afterwards. Both
        // axes use the width: for width 600, top is 100, bottom 500, left 156.96 and right 443.04,
        // which gives a centered oval 286 pixels wide and 400 tall.
        if (this.ovalBounds == null) {
            this.ovalBounds = new RectF();
            this.ovalBounds.top = (float) width / 6.0F;
            this.ovalBounds.bottom = (float) width - this.ovalBounds.top;
            this.ovalBounds.left = 0.2616F * (float) width;
            this.ovalBounds.right = (float) width - this.ovalBounds.left;
        }

        if (this.showOval) {
            canvas.drawOval(this.ovalBounds, this.paint);
        }

        // Draws a U shape: verticals at 25% and 75% of the width run from the top down to 5/6 of
        // the height, joined by a horizontal at that height; for a height of 1200 the bottom edge
        // sits at y 1000.
        if (this.showGuideLines) {
            this.paint.setColor(-256);
            float verticalLeftX = (float) width * 0.25F;
            float verticalTopY = 0.0F;
            float verticalBottomY = (float) height * 0.8333333F;
            canvas.drawLine(verticalLeftX, verticalTopY, verticalLeftX, verticalBottomY, this.paint);
            float verticalRightX = (float) width * 0.75F;
            canvas.drawLine(verticalLeftX, verticalBottomY, verticalRightX, (float) this.getMeasuredHeight() * 0.8333333F, this.paint);
            canvas.drawLine(verticalRightX, verticalTopY, verticalRightX, verticalBottomY, this.paint);
        }

        this.paint.setPathEffect(null);
    }
}
