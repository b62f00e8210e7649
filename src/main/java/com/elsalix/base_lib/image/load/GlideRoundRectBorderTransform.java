/*
 * A Glide transformation that redraws the image at its own size with rounded corners and an
 * optional border. transform fills a rounded rect with the source bitmap as a shader, on a bitmap
 * from the pool, and then strokes the same rect. One id string built from class, radius, colour
 * and width backs equals, hashCode and the disk cache key.
 */
package com.elsalix.base_lib.image.load;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners by cornerRadius px and draws a borderWidth px border in borderColor.
 */
public class GlideRoundRectBorderTransform extends BitmapTransformation {
    private final float cornerRadius;
    private final int borderColor;
    private final float borderWidth;

    public GlideRoundRectBorderTransform(float cornerRadius, int borderColor, float borderWidth) {
        this.cornerRadius = cornerRadius;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the source's own size and not outWidth or outHeight, so this step does no scaling.
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rect is inset by half the border, so the stroke's outer edge meets the bitmap edge:
        // width 100 and border 4 give a rect from 2 to 98 and a stroke from 0 to 100.
        float half = borderWidth / 2f;
        RectF rect = new RectF(half, half, w - half, h - half);
        // Pixels outside the rounded rect stay transparent, and the border then covers the strip
        // around its edge.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // A zero width skips the stroke, since Paint would draw a hairline.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, border);
        }
        return result;
    }

    private String id() {
        // The order is radius, colour, width; changing it changes every cache key.
        return getClass().getName() + cornerRadius + "_" + borderColor + "_" + borderWidth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundRectBorderTransform && ((GlideRoundRectBorderTransform) o).id().equals(id());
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
