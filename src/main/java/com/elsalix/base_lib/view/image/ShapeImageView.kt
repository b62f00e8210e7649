/*
 * Draws the image clipped to the largest circle centred in the view, then strokes a ring just
 * inside that circle whenever the ring colour has any alpha. The path and paint are fields reused
 * by every onDraw. setBordeColor only changes the paint and invalidates, so the next onDraw picks
 * up the new colour.
 */
package com.elsalix.base_lib.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn as a circle, with an optional ring (see [setBordeColor]).
 */
class ShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Two density-independent pixels, so 6 px on a density-3 screen.
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.TRANSPARENT
    }

    /** The ring colour; transparent hides the ring. */
    fun setBordeColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the shorter side: a 200x100 view gets r = 50 centred at (100, 50), leaving the
        // sides blank.
        val r = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, r, Path.Direction.CW)
        // Saving before the clip and restoring after super.onDraw limits the circle clip to the
        // image, so the ring drawn afterwards is not cut by it.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (Color.alpha(borderPaint.color) != 0) {
            // The radius is pulled in by half the stroke so the whole ring stays inside the
            // circle: with a 6 px stroke and r = 50 it is drawn at 47 and reaches out to 50.
            canvas.drawCircle(width / 2f, height / 2f, r - borderPaint.strokeWidth / 2, borderPaint)
        }
    }
}
