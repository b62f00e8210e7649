/*
 * Draws a single line of outlined text, with an optional drawable on its right, centred as a group
 * inside the view. Attributes read in init seed the colours, sizes, text and drawable; the setters
 * change them and ask for a redraw, and a relayout too when the size can change. onMeasure and
 * onDraw compute the same width from the text bounds, the drawable and the padding, so both must
 * stay in step. onDraw paints the text twice with one Paint: first in the stroke colour at the
 * stroke width, then in the fill colour at width 0, which leaves only the outline visible around
 * the glyphs.
 */
package com.tencent.liteav.trtcvoiceroom.view.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R

class StrokeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var mTextStr: String = ""
  private var mStrokeColor: Int = Color.BLACK
  private var mTextColor: Int = Color.WHITE
  /**
   * Stroke width in pixels; it is added to the measured width once and to the height twice.
   */
  private var mStrokeSize: Int = 0
  private var mTextSize: Int = 0

  private var drawableRight: Drawable? = null // 右侧Drawable变量
  private var drawablePadding: Int = 0 // Drawable和文字的间距

  private val mPaint: Paint = Paint()
  /**
   * Offset from the view's vertical centre to the text baseline; it is set in onSizeChanged and
   * setTextSize.
   */
  private var baseLine = 0f
  private val mRect: Rect = Rect()

  init {
    // Without these attributes, the text is empty, the stroke is 2 px, the text size is 14 px and
    // there is no drawable.
    val ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeView)
    val textAttr = ta.getString(R.styleable.StrokeView_w_stroke_text)
    if (textAttr != null) {
      mTextStr = textAttr
    }
    mStrokeColor = ta.getColor(R.styleable.StrokeView_w_stroke_color, Color.BLACK)
    mTextColor = ta.getColor(R.styleable.StrokeView_w_stroke_textColor, Color.WHITE)
    mStrokeSize = ta.getDimensionPixelSize(R.styleable.StrokeView_w_stroke_size, 2)
    mTextSize = ta.getDimensionPixelSize(R.styleable.StrokeView_w_stroke_textSize, 14)
    drawableRight = ta.getDrawable(R.styleable.StrokeView_w_drawable_right) // 获取XML中的drawableRight属性
    drawablePadding = ta.getDimensionPixelSize(R.styleable.StrokeView_w_drawable_padding, 0) // 获取Drawable和文字的间距
    ta.recycle()

    // FILL_AND_STROKE with a round join gives thick outlines with smooth corners when strokeWidth
    // is large.
    mPaint.style = Paint.Style.FILL_AND_STROKE
    mPaint.isAntiAlias = true
    mPaint.textAlign = Paint.Align.CENTER
    mPaint.strokeJoin = Paint.Join.ROUND
    mPaint.textSize = mTextSize.toFloat()
    mPaint.isDither = true
  }

  /**
   * 设置Drawable和文字的间距
   */
  fun setDrawablePadding(padding: Int) {
    drawablePadding = padding
    invalidate() // 重新绘制以应用新的间距
  }

  /**
   * 设置右侧Drawable
   */

  fun setDrawableRight(drawable: Drawable?) {
    drawableRight = drawable
    requestLayout()
    invalidate() // 重新绘制以应用新的Drawable
  }

  /**
   * 设置文本
   */
  fun setTextContent(str: String) {
    mTextStr = str
    requestLayout()
    invalidate()
  }

  /**
   * 设置字号大小
   */
  fun setTextSize(value: Float) {
    // Takes an sp value and converts it to pixels, and it recomputes baseLine at once because
    // onSizeChanged may not run again.
    mPaint.textSize = DipUtil.getFloatPxBySP(value)
    baseLine = mPaint.fontMetrics.let { (it.bottom - it.top) / 2 - it.bottom }
    requestLayout()
    invalidate()
  }

  /**
   * 设置文字颜色
   */
  fun setTextColor(color: Int) {
    mTextColor = color
    invalidate()
  }

  /**
   * 设置描边颜色
   */
  fun setTextStrokeColor(color: Int) {
    mStrokeColor = color
    invalidate()
  }

  /**
   * 设置描边宽度
   */
  fun setTextStrokeWidth(value: Float) {
    mStrokeSize = DipUtil.getIntDip(value)
    invalidate()
  }

  /**
   * 设置字体
   */
  fun setTextFontType(typeface: Typeface) {
    mPaint.typeface = typeface
    invalidate()
  }

  /**
   * Measure specs are not consulted; the view always asks for its content size. Example: text
   * bounds of 40x12, a 16x16 drawable, 4 px padding and a 2 px stroke give 62x20.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    mPaint.getTextBounds(mTextStr, 0, mTextStr.length, mRect)

    val textWidth = mRect.width()
    val textHeight = mRect.height()

    val drawableWidth = drawableRight?.intrinsicWidth ?: 0 // 获取右侧Drawable宽度，默认为0
    val drawableHeight = drawableRight?.intrinsicHeight ?: 0 // 获取右侧Drawable高度，默认为0

    val desiredWidth = textWidth + drawableWidth + drawablePadding // 计算总宽度
    val desiredHeight = maxOf(textHeight, drawableHeight) // 计算总高度，取文字高度和Drawable高度的较大值

    val finalWidth = desiredWidth + mStrokeSize
    val finalHeight = desiredHeight + mStrokeSize * 2

    setMeasuredDimension(finalWidth, finalHeight)

  }

  /**
   * Example: with font metrics top=-40 and bottom=10, baseLine=(50)/2-10=15, so text drawn at
   * height/2+15 is centred vertically on the font's full height.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val fontMetrics = mPaint.fontMetrics
    baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val textLength = mTextStr.length
    mPaint.getTextBounds(mTextStr, 0, textLength, mRect)

    val textWidth = mRect.width()
    val textHeight = mRect.height()

    val drawableWidth = drawableRight?.intrinsicWidth ?: 0 // 获取右侧Drawable宽度，默认为0
    val drawableHeight = drawableRight?.intrinsicHeight ?: 0 // 获取右侧Drawable高度，默认为0

    val desiredWidth = textWidth + drawableWidth + drawablePadding // 计算总宽度

    // 计算文字绘制的起始位置，使其在View中居中显示
    val textStartX = (width - desiredWidth) / 2f

    val baseLineText = height / 2f + baseLine
    // The drawable is centred vertically, then moved 2 px down.
    val startDrawableY = height / 2f - drawableHeight / 2f + 2 // 获取Drawable绘制的Y坐标
    // 绘制描边文字
    mPaint.color = mStrokeColor
    mPaint.strokeWidth = mStrokeSize.toFloat()
    // textAlign is CENTER, so the x passed is the middle of the text, not its left edge.
    canvas.drawText(mTextStr, textStartX + textWidth / 2f, baseLineText, mPaint)
    // 绘制纯色文字
    mPaint.color = mTextColor
    // The same Paint is reused, so the stroke width must go back to 0 for the fill pass; otherwise
    // the fill would cover the outline.
    mPaint.strokeWidth = 0f
    canvas.drawText(mTextStr, textStartX + textWidth / 2f, baseLineText, mPaint)

    // 若存在右侧Drawable，则绘制Drawable
    drawableRight?.apply {
      // 计算Drawable绘制的起始位置，使其在文字右侧，并居中显示
      val startDrawableX = textStartX + textWidth + drawablePadding
      setBounds(
        startDrawableX.toInt(),
        startDrawableY.toInt(),
        (startDrawableX + drawableWidth).toInt(),
        (startDrawableY + drawableHeight).toInt()
      )
      draw(canvas)
    }
  }
}
