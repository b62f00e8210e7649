/*
 * A text view that draws its text twice, first as an outline and then filled on top, with optional
 * square icons at the left and right edges. The init block reads the CustomStrokeTextView
 * attributes and prepares strokePaint. On each draw, createStaticLayout lays the text out once per
 * paint, and drawTextWithGravity places each layout. Both methods reserve drawableSize on each
 * side, and onMeasure widens the view by the same two slots.
 */
package com.ralvarel.money.elsalix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.bralenia.elsalix.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val strokePaint: TextPaint = TextPaint()
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = Color.BLACK
    private var leftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
    private var drawableSize: Int = 0

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView, 0, 0)
        try {
            strokeWidth =
                array.getDimension(R.styleable.CustomStrokeTextView_strokeWidth, 0f)
            strokeColor =
                array.getColor(R.styleable.CustomStrokeTextView_strokeColor, Color.BLACK)
            leftDrawable = array.getDrawable(R.styleable.CustomStrokeTextView_leftDrawable)
            rightDrawable = array.getDrawable(R.styleable.CustomStrokeTextView_rightDrawable)
            drawableSize =
                array.getDimensionPixelSize(R.styleable.CustomStrokeTextView_drawableSize, 0)
            val fontName = array.getString(R.styleable.CustomStrokeTextView_customFont)
            fontName?.let { setCustomTypeface(it) }
        } finally {
            // Runs in finally, so the attribute array is returned even if reading an attribute
            // throws.
            array.recycle()
        }

        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = strokeColor
    }

    private fun setCustomTypeface(fontName: String) {
        try {
            // Fonts load from assets/fonts/<name>. The same typeface goes to the view paint and to
            // strokePaint so that the outline and the fill share glyph shapes.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
            setTypeface(typeface)
            strokePaint.typeface = typeface
        } catch (e: Exception) {
            // A missing or unreadable font only prints the stack trace, and the view keeps its
            // earlier typeface.
            e.printStackTrace()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // layout is null before the first measure, and nothing is drawn in that case.
        val layout = layout ?: return
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight

        // Draw left drawable
        leftDrawable?.let {
            val left = paddingLeft
            // Both icons are centered vertically: a height of 60 with a size of 24 gives top 18
            // and bottom 42.
            val top = (height - drawableSize) / 2
            val right = left + drawableSize
            val bottom = top + drawableSize
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }

        // Draw right drawable
        rightDrawable?.let {
            // The right icon sits against the right padding, mirroring the left one.
            val left = width - paddingRight - drawableSize
            val top = (height - drawableSize) / 2
            val right = left + drawableSize
            val bottom = top + drawableSize
            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }

        // 绘制描边
        if (strokeWidth > 0) {
            // Size and alignment are copied from the view paint on every draw, so the outline
            // follows runtime text changes.
            strokePaint.textSize = textSize
            strokePaint.textAlign = paint.textAlign
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE
            val strokeLayout = createStaticLayout(text.toString(), strokePaint)
            drawTextWithGravity(canvas, strokeLayout)
        }

        // 绘制填充文本
        val fillPaint = paint
        // The fill pass draws over the stroke, which covers the inner half of the outline and
        // leaves the outer half visible.
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = currentTextColor

        val fillLayout = createStaticLayout(text.toString(), fillPaint)
        // super.onDraw is not called, so the text appears only through these two layouts.
        drawTextWithGravity(canvas, fillLayout)
    }

    private fun createStaticLayout(text: String, paint: TextPaint): StaticLayout {
        // This is the wrapping width left after padding and both icon slots. A 300-wide view with
        // 16 padding per side and size 24 gives 300 - 32 - 48 = 220.
        val available = width -paddingLeft- paddingRight - 2 * drawableSize
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, available)
            .setAlignment(when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
                Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            })
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
    }

    private fun drawTextWithGravity(canvas: Canvas, staticLayout: StaticLayout) {
        // Calculate X position based on horizontal gravity
        val x: Float = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            // Centering uses the full view width and ignores padding: a 300-wide view with a
            // 220-wide layout gives x = 40.
            Gravity.CENTER_HORIZONTAL -> (width - staticLayout.width) / 2f
            // Right gravity subtracts the icon slot but not paddingRight.
            Gravity.RIGHT -> (width - staticLayout.width).toFloat() - drawableSize
            else -> paddingLeft.toFloat() + drawableSize
        }

        val y: Float = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> (height - staticLayout.height) / 2f
            // Bottom gravity offsets by paddingBottom, and top or unset gravity uses paddingTop.
            Gravity.BOTTOM -> (height - staticLayout.height).toFloat() - paddingBottom
            else -> paddingTop.toFloat()
        }

        // save and restore keep the translation from leaking into the next layout's drawing.
        canvas.save()
        canvas.translate(x, y)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The icon slots are added after text measurement: 100 wide with size 24 gives 148, within
        // the width the parent allows. The height is at least one icon.
        val measuredWidth = resolveSize(measuredWidth + 2 * drawableSize, widthMeasureSpec)
        val measuredHeight = measuredHeight.coerceAtLeast(drawableSize)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
