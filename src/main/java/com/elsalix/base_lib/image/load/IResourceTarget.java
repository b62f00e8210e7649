package com.elsalix.base_lib.image.load;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Glide网络图片资源加载回调接口
 * dependency {@link ImageManager#loadImgWithRadius(Object, String, ImageView, int, IResourceTarget)}
 * dependency {@link ImageManager#loadCircle(Object, String, ImageView, IResourceTarget)}
 * dependency {@link ImageManager#loadImgWithRadiusAndCornerType(Object, String, ImageView, int, RoundedCornersTransformation.CornerType, IResourceTarget)}
 * dependency {@link ImageManager#loadCircleImageWithBorder(Object, String, ImageView, float, int, IResourceTarget)} 
 * dependency {@link ImageManager#load(Object, String, ImageView, IResourceTarget)}
 * dependency {@link ImageManager#loadImageByRoundBorder(Object, String, ImageView, float, int, float, IResourceTarget)}
 */

public interface IResourceTarget {
    /**
     * 加载完成后调用
     *
     * @param drawable 加载得到的图片资源
     * @param object   The Model that was loaded for this resource. Commonly a String URL,
     *                 but may also be a Uri, File or other model type.
     * @param target   The {@link Target} for the given resource .
     *                 A {@link Target} is an interface for handling the loads
     *                 of {@link Drawable}s or {@link android.graphics.Bitmap}s,
     * @param source   The data source that the resource was retrieved from.
     * @param b        True if this is the first resource to be set onto target
     *                 during this load request, and false
     */
    void onResourceReady(Drawable drawable, Object object, Target<Drawable> target,
                         DataSource source, boolean b);

    /**
     * 加载失败后调用
     *
     * @param exception e The root cause followed by any wrapping causes,
     *                  or an empty list if no causes.
     * @param object    The Model that was loaded for this resource. Commonly a String URL,
     *                  but may also be a Uri, File or other model type.
     * @param target    The {@link Target} for the given resource .
     *                  A {@link Target} is an interface for handling the loads
     *                  of {@link Drawable}s or {@link android.graphics.Bitmap}s,
     * @param b         Whether or not another exception handling this request will be called
     */
    void onLoadFailed(GlideException exception, Object object, Target<Drawable> target, boolean b);
}
