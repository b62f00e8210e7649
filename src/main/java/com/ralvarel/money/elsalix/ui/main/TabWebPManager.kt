/*
 * Shows tab icons on a row of Fresco drawee views. At construction each view gets its unselected
 * drawable. Selecting a tab reverts the previously selected view to its unselected drawable, then
 * plays that tab's WebP animation through a Fresco controller. After a fixed delay the selected
 * view switches to its static selected drawable and the busy flag clears. The three resource lists
 * and tabImageViews are matched by tab position, and isTabChanging makes selections that arrive
 * while an animation is pending get ignored.
 */
package com.ralvarel.money.elsalix.ui.main

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.bralenia.elsalix.R

class TabWebPManager(
    private val context: Context,
    private val tabImageViews: List<SimpleDraweeView>
) {
    /**
     * Set to true when onTabSelected accepts a selection and cleared only by the delayed callback
     * in playWebP; while it is true, every later selection returns at once.
     */
    private var isTabChanging = false
    /**
     * Read by tab position in onTabSelected, so it needs an entry for each index that can be
     * selected.
     */
    private val webpAnimations = listOf(
        R.raw.webp_home_checked,
        R.raw.webp_plenta_checked,
        R.raw.webp_msg_chekced,
        R.raw.webp_mine_cheked
    )
    private val defaultImages = listOf(
        R.drawable.ic_rb_box_unchek,
        R.drawable.ic_rb_list_unchek,
        R.drawable.ic_rb_home_unchek,
        R.drawable.ic_rb_mine_unchek
    )
    private val finishedImages = listOf(
        R.drawable.ic_rb_box_cheked,
        R.drawable.ic_rb_list_cheked,
        R.drawable.ic_chat_rb_box_cheked,
        R.drawable.ic_mine_rb_box_cheked
    )

    /**
     * A value of -1 means no tab has been selected yet, so the first selection has nothing to
     * revert.
     */
    private var lastSelectedIndex = -1

    /**
     * Reads defaultImages by view position, so with more than four views this throws
     * IndexOutOfBoundsException.
     */
    init {
        tabImageViews.forEachIndexed { index, iv ->
            showDefaultImage(iv, defaultImages[index])
        }
    }

    /**
     * Loads the resource with Glide into iv. Both listener callbacks return false, so Glide still
     * sets the result or error on the view itself.
     */
    fun loadWebpGif(iv: ImageView, webpRes: Int, finishedImageRes: Int) {
        Glide.with(iv.context)
            .load(webpRes)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    iv.setImageResource(R.drawable.ic_live_down_wheat)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is WebpDrawable) {
                        // A loop count of 1 plays the WebP once; drawables of any other type are
                        // left untouched.
                        resource.setLoopCount(1)
                        resource.start()
                    }
                    return false
                }
            })
            .into(iv)
    }

    fun onTabSelected(selectedTabIndex: Int) {
        if (isTabChanging) return
        isTabChanging = true
        // For example, selecting 2 after 0 reverts view 0 to defaultImages[0]. Selecting the same
        // index again skips the revert and replays the animation.
        if (lastSelectedIndex != -1 && lastSelectedIndex != selectedTabIndex) {
            showDefaultImage(tabImageViews[lastSelectedIndex], defaultImages[lastSelectedIndex])
        }
        lastSelectedIndex = selectedTabIndex

        // Only the view at selectedTabIndex is animated; the other views keep what they already
        // show.
        tabImageViews.forEachIndexed { index, iv ->
            if (index == selectedTabIndex) {
                playWebP(iv, webpAnimations[index], finishedImages[index])
            }
        }
    }

    private fun playWebP(draweeView: SimpleDraweeView, webpRes: Int, finishedImageRes: Int) {
        val request = ImageRequestBuilder.newBuilderWithResourceId(webpRes).build()

        // 设置监听器
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                animatable: Animatable?
            ) {
                // The controller already sets auto-play, and this call starts the animatable here
                // as well.
                animatable?.start()
                // 监听动画播放结束
                // 这里我们假设动画固定时长，更严谨的方式是计算动画帧数和帧率
                animatable?.let {
                    // 动画结束后显示完成图片并解禁所有Tab
                    draweeView.postDelayed({
                        // This runs after getAnimationDuration's fixed 600 ms, whatever the WebP's
                        // real length is, and replaces the animation with the static selected
                        // drawable.
                        it.stop()
                        showDefaultImage(draweeView, finishedImageRes)
                        // Re-enabling the views and clearing the flag lets the next onTabSelected
                        // call go through.
                        tabImageViews.forEach { item -> item.isEnabled = true }
                        isTabChanging = false
                    }, getAnimationDuration(it))
                }
            }
        }

        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setControllerListener(controllerListener)
            .setAutoPlayAnimations(true) // 自动播放动画
            .build()

        // Assigning the controller starts the load, and onFinalImageSet fires once the image is
        // ready.
        draweeView.controller = controller
    }

    private fun showDefaultImage(draweeView: SimpleDraweeView, imageRes: Int) {
        draweeView.setImageResource(imageRes)
    }

    private fun getUriFromRes(resId: Int): Uri {
        return Uri.parse("res://${context.packageName}/$resId")
    }

    /**
     * Ignores its argument and returns 600 for every animation.
     */
    private fun getAnimationDuration(animatable: Animatable): Long {
        // 固定时长
        return 600 // 600ms (可根据实际动画调整)
    }
}
