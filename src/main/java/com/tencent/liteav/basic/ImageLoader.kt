/*
 * Glide loads a drawable resource id into the view, tied to the given context's lifecycle.
 */
package com.tencent.liteav.basic

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images into seat views.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, resId: Int) {
        Glide.with(context).load(resId).into(imageView)
    }
}
