/*
 * Shows an auto-playing animation next to a one-line styled text, both built from an
 * AnimationData. updateContent branches on data.type. Types "6", "3" and "8" each fetch one
 * decoded bitmap through the Fresco image pipeline, copy it, then post to the main thread to build
 * spans into the text view and call onImageReady. In parallel, each of those branches sets a
 * Drawee controller that plays data.animationUri. Any other type only clears the text and keeps
 * whatever animation was set before. getCircleBitmap turns the avatar of type "6" into a 15dp
 * round icon.
 */
package com.tencent.liteav.trtcvoiceroom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.ViewAnimatedWebpBinding
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationData

import kotlin.math.min

/**
 * 用来显示动画
 */
class AnimatedWebpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding: ViewAnimatedWebpBinding =
        ViewAnimatedWebpBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text is cleared right away and filled only when the bitmap arrives, so until then only
     * the animation changes.
     */
    fun updateContent(data: AnimationData) {
        if (!contextIsValid()) return
        binding.animatedTextView.text = ""

        // Type "6": a round avatar from data.avatarUri followed by data.name.
        if (data.type == "6") {
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.avatarUri))
                .setProgressiveRenderingEnabled(true)
                .build()

            val imagePipeline = Fresco.getImagePipeline()
            // The returned DataSource delivers its result to the subscriber below; nothing here
            // keeps or closes it.
            val dataSource = imagePipeline.fetchDecodedImage(request, context)
            // CallerThreadExecutor runs the callback on whatever thread delivers the result, which
            // is why the view work below is posted to the main looper.
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // The pipeline's bitmap is only valid during this callback, so an ARGB_8888
                    // immutable copy is taken. If the bitmap or the copy is null, nothing is
                    // posted and onImageReady never fires.
                    val copied = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                    if (copied != null) {
                        Handler(Looper.getMainLooper()).post {
                            val circleBitmap = getCircleBitmap(copied)
                            // Avatar first, then the name. A null name becomes an empty string.
                            SpanUtils.with(binding.animatedTextView)
                                .appendImage(circleBitmap)
                                .append(data.name ?: "")
                                .create()
                            // 如果文字太长开始滚动
                            binding.animatedTextView.isSelected = true
                            // Fires only after the text is set, and always on the main thread. A
                            // failed fetch never calls it.
                            onImageReady?.invoke() // 通知图片已就绪
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            }, CallerThreadExecutor.getInstance())

            // Built and set at once, independently of the bitmap fetch, so the animation can start
            // before the text appears.
            val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(data.animationUri)
                .setAutoPlayAnimations(true) // 设置自动播放动画
                .build()

            // Assigning a new controller replaces the previous animation.
            binding.animatedImageView.controller = controller
        } else if (data.type == "3") {
            // Type "3": the gift image from data.data?.giftImageUrl is shrunk to a 15dp square
            // icon inside a gift message.
            val request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.data?.giftImageUrl))
                    .setProgressiveRenderingEnabled(true)
                    .build()

            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(request, context)
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    val copied = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                    if (copied != null) {
                        Handler(Looper.getMainLooper()).post {
                            // Picks the name by language code: "zh" gives giftNameZh, "en" gives
                            // giftNameEN, and anything else gives giftName.
                            val giftName =
                                if (LanguageUtils.getCurrentLanguage() == "zh") data.data?.giftNameZh
                                else if (LanguageUtils.getCurrentLanguage() == "en") data.data?.giftNameEN
                                else data.data?.giftName

                            // In SpanUtils each setForegroundColor styles the preceding append. So
                            // provider and receiver get color_FFDC1B, while regala_a and the gift
                            // name get color_FFFFFF. Then come the icon and "X" plus the count.
                            // Null nicknames become empty, but a null giftNum is interpolated as
                            // the text null.
                            SpanUtils.with(binding.animatedTextView)
                                .append(data.data?.providerNickName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFDC1B))
                                .append(context.getString(R.string.regala_a))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .append(data.data?.receiverNickName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFDC1B))
                                .append(giftName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .appendImage(
                                    Bitmap.createScaledBitmap(
                                        copied, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f), true
                                    )
                                )
                                .append("X ${data.data?.giftNum}")
                                .create()
                            binding.animatedTextView.isSelected = true // 如果文字太长开始滚动
                            onImageReady?.invoke() // 通知图片已就绪
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            }, CallerThreadExecutor.getInstance())

            val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(data.animationUri)
                .setAutoPlayAnimations(true) // 设置自动播放动画
                .build()

            binding.animatedImageView.controller = controller
        } else if (data.type == "8") {
            val request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse("res:///${R.drawable.ic_mine_coin}"))
                    .setProgressiveRenderingEnabled(true)
                    .build()

            val imagePipeline = Fresco.getImagePipeline()
            val dataSource = imagePipeline.fetchDecodedImage(request, context)
            dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    val copied = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                    if (copied != null) {
                        Handler(Looper.getMainLooper()).post {
                            // Logs the gift payload at debug level before building the text.
                            LogUtils.d(data.data)
                            // Reads Felicidades, provider, has_regalado, receiver, gift name,
                            // y_has_obtenido, icon, count. Unlike type "3", the gift name here is
                            // always giftName, whatever the language.
                            SpanUtils.with(binding.animatedTextView)
                                .append(context.getString(R.string.Felicidades))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .append(data.data?.providerNickName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFDC1B))
                                .append(context.getString(R.string.has_regalado))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .append(data.data?.receiverNickName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFDC1B))
                                .append(data.data?.giftName ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .append(context.getString(R.string.y_has_obtenido))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
                                .appendImage(
                                    Bitmap.createScaledBitmap(
                                        copied, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f), true
                                    )
                                )
                                .append("X ${data.data?.giftNum}")
                                .create()
                            binding.animatedTextView.isSelected = true // 如果文字太长开始滚动
                            onImageReady?.invoke() // 通知图片已就绪
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            }, CallerThreadExecutor.getInstance())

            val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(data.animationUri)
                .setAutoPlayAnimations(true) // 设置自动播放动画
                .build()

            binding.animatedImageView.controller = controller
        }
    }

    /**
     * Holds a single listener, and a new assignment replaces the old one. It must be set before
     * updateContent to catch that call's result.
     */
    var onImageReady: (() -> Unit)? = null // 监听器

    /**
     * Worked example for a 200x100 bitmap: radius 50, so the output is 100x100. The shader places
     * the bitmap at the origin unscaled, so the circle shows its left 100x100 part. An odd side
     * such as 101 gives diameter 100, dropping the last row or column.
     */
    fun getCircleBitmap(bitmap: Bitmap): Bitmap {
        val radius = min(bitmap.width, bitmap.height) / 2
        val diameter = radius * 2

        val output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
            // For a recycled bitmap no shader is set, so the circle is drawn in Paint's default
            // black.
            if (!bitmap.isRecycled) {
                shader = BitmapShader(
                    bitmap,
                    Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
            }
        }

        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        // The result is always a 15dp square, whatever the input size.
        return Bitmap.createScaledBitmap(output, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f), true)
    }

    private fun contextIsValid(): Boolean {
        return true
    }
}
