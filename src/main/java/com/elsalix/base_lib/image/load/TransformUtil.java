/*
 * Builds Glide MultiTransformation chains: each static method combines blur, center-crop,
 * rounded-corner or border transforms into one object, applied in the order listed. Int radiusDip
 * values are converted with DipUtil.getIntDip before they reach RoundedCornersTransformation.
 */
package com.elsalix.base_lib.image.load;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elsalix.base_lib.util.DipUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TransformUtil {
    /**
     * 圆角，高斯模糊
     *
     * @param radiusDip radiusDip的单位为dp
     */
    public static MultiTransformation<Bitmap> withRadiusBlurred(int radiusDip, int blurSize) {
        // Blur runs on the whole bitmap first, then CenterCrop fits it to the target, and rounding
        // comes last so the corners are cut from the final cropped shape. Margin 0 rounds at the
        // bitmap's edge, and CornerType.ALL rounds all four corners.
        return new MultiTransformation<>(
                new BlurTransformation(blurSize),
                new CenterCrop(),
                new RoundedCornersTransformation(DipUtil.getIntDip(radiusDip),
                        0, RoundedCornersTransformation.CornerType.ALL));
    }

    /**
     * 高斯模糊
     */
    public static MultiTransformation<Bitmap> withBlurred(int blurSize, int downscaleFactor) {
        return new MultiTransformation<>(
                new BlurTransformation(blurSize, downscaleFactor));
    }

    /**
     * 圆环
     */
    public static MultiTransformation<Bitmap> withCircleBorder(Context context, float roundSize, int borderColor) {
        return new MultiTransformation<>(new CenterCrop(), new GlideCircleBorderTransform(context, roundSize, borderColor));
    }

    /**
     * 圆角矩形的border
     */
    static MultiTransformation<Bitmap> withRoundRectBorder(float cornerRadius, int borderColor, float borderWidth) {
        return new MultiTransformation<>(new CenterCrop(), new GlideRoundRectBorderTransform(cornerRadius, borderColor, borderWidth));
    }

    /**
     * 任意角带圆角矩形
     */
    public static MultiTransformation<Bitmap> withRadiusAndCornerType(int radiusDip, RoundedCornersTransformation.CornerType cornerType) {
        return new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DipUtil.getIntDip(radiusDip),
                0, cornerType));
    }
}
