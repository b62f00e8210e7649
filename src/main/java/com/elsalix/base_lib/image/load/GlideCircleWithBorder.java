/*
 * A Glide transformation that centre-crops an image into a square, paints it as an antialiased
 * circle and strokes a ring over its edge. transform takes the shorter requested side as the size
 * and hands off to circleWithRing, which draws into a bitmap taken from Glide's pool. equals,
 * hashCode and updateDiskCacheKey all come from one id string, so Glide's memory and disk caches
 * treat instances with equal settings as the same transformation.
 */
package com.elsalix.base_lib.image.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops to a circle and draws a ring of borderWidth px in borderColor on its edge.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private final float borderWidth;
    private final int borderColor;

    /**
     * Widens an int pixel width to float and uses the same path as the package-private
     * constructor.
     */
    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        this(context, (float) borderWidth, borderColor);
    }

    GlideCircleWithBorder(Context context, float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    /** Draws source as a circle of the given size with a ring. */
    private static Bitmap circleWithRing(BitmapPool pool, Bitmap source, int size, float ringWidth, int ringColor) {
        // Scales and crops to size by size, so the shader's pixels line up one-to-one with the
        // canvas.
        Bitmap square = TransformationUtils.centerCrop(pool, source, size, size);
        // ARGB_8888 with alpha keeps the corners outside the circle transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        // The radius is reduced by half the ring, so a stroke centred on it ends at the bitmap
        // edge: size 100 with ring 4 gives radius 48, and the stroke covers 46 to 50.
        canvas.drawCircle(r, r, r - ringWidth / 2f, paint);
        // A zero width skips the ring, because Paint treats a stroke width of 0 as a hairline.
        if (ringWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(ringWidth);
            ring.setColor(ringColor);
            canvas.drawCircle(r, r, r - ringWidth / 2f, ring);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 200 by 120 target gives a 120 px circle.
        return circleWithRing(pool, toTransform, Math.min(outWidth, outHeight), borderWidth, borderColor);
    }

    private String id() {
        // The float width prints with a decimal, so a width of 4 appears as "4.0" in the key.
        return getClass().getName() + borderWidth + "_" + borderColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same id as equals, so disk entries match exactly when instances are equal.
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }
}
