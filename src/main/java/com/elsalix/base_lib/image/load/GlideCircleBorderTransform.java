package com.elsalix.base_lib.image.load;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A circle with a ring (圆环) roundSize px wide in borderColor.
 */
public class GlideCircleBorderTransform extends BitmapTransformation {
    private final float roundSize;
    private final int borderColor;

    public GlideCircleBorderTransform(Context context, float roundSize, int borderColor) {
        this.roundSize = roundSize;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return GlideCircleWithBorder.circleWithRing(pool, toTransform, Math.min(outWidth, outHeight), roundSize, borderColor);
    }

    private String id() {
        return getClass().getName() + roundSize + "_" + borderColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }
}
