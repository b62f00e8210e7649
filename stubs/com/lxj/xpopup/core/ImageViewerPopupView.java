// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup): the picture full screen on black; a tap
// closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final SmartGlideImageLoader imageLoader;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    public BasePopupView show() {
        if (implView == null) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            implView = image;
            imageLoader.loadImage(url, image);
        }
        popupInfo.hasShadowBg = true;
        popupInfo.shadowBgColor = Color.BLACK;
        return super.show();
    }
}
