/*
 * Makes the parent's float-width constructor public under another name, with roundSize as the ring
 * width. Because the parent's cache key includes the runtime class name, equal settings still get
 * separate keys here.
 */
package com.elsalix.base_lib.image.load;

import android.content.Context;

/**
 * A circle with a ring (圆环) roundSize px wide in borderColor.
 */
public class GlideCircleBorderTransform extends GlideCircleWithBorder {

    public GlideCircleBorderTransform(Context context, float roundSize, int borderColor) {
        super(context, roundSize, borderColor);
    }
}
