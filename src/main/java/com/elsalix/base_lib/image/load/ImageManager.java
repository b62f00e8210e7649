/*
 * Provides one shared object through which the app loads images, matching the load interface
 * method for method. Each load, pause and resume method passes its arguments unchanged and in the
 * same order to the loader held in baseLoader, and returns nothing of its own. Placeholders,
 * transformations, caching and callbacks therefore all come from that loader. getInstance hands
 * out the single instance built by a nested holder class, and the private constructor picks the
 * concrete loader, so replacing the backend touches only that assignment and no caller.
 */
package com.elsalix.base_lib.image.load;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds no state besides the loader reference and adds no checks, locking or null handling; each
 * call's behavior, including on null arguments, is whatever the loader does.
 */
public class ImageManager implements ILoaderInterface {
    /**
     * Assigned once in the constructor and not reassigned anywhere in this class, though it is not
     * declared final.
     */
    private ILoaderInterface baseLoader;

    /**
     * The first call loads the holder class, which creates the instance; each later call returns
     * that same object.
     */
    public static ImageManager getInstance() {
        return INSTANCE.imageManager;
    }

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on first
     * access from getInstance, so the manager and its loader are created lazily and exactly once
     * without explicit locking.
     */
    private static class INSTANCE {
        private static final ImageManager imageManager = new ImageManager();
    }

    /**
     * Private, so the holder's field is the only source of instances; the concrete loader is
     * chosen here and nowhere else.
     */
    private ImageManager() {
        baseLoader = new GlideLoader();
    }

    /**
     * 加载图片
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    @Override
    public void load(Object context, String url, ImageView imageView) {
        baseLoader.load(context, url, imageView);
    }

    public void loadForAvater(String url, ImageView imageView) {
        baseLoader.loadForAvater(url, imageView);
    }


    @Override
    public void loadForAvatarWithBorder(String url, ImageView imageView) {
        baseLoader.loadForAvatarWithBorder(url, imageView);
    }

    @Override
    public void loadForAvatarWithBorder(String url, ImageView imageView, int borderColor) {
        baseLoader.loadForAvatarWithBorder(url, imageView, borderColor);
    }

    @Override
    public void loadForAvatarWithBorder(String url, ImageView imageView, int width, int color) {
        baseLoader.loadForAvatarWithBorder(url, imageView, width, color);
    }

    /**
     * Context comes first here and the target must be a Target<Drawable>; the Uri variant below
     * reverses the order of its first two arguments.
     */
    public void load(Object context, String url, Target<Drawable> target) {
        baseLoader.load(context, url, target);
    }

    @Override
    public void load(Uri url, Object context, Target target) {
        // Takes a raw Target, so the target's resource type is not checked at compile time; the
        // Uri and context are forwarded in this same order.
        baseLoader.load(url, context, target);
    }

    @Override
    public void load(Uri url, ImageView imageView) {
        baseLoader.load(url, imageView);
    }

    @Override
    public void loadForWebp(int resourceId, SimpleDraweeView simpleDraweeView) {
        // Both WebP methods take a Fresco SimpleDraweeView, not an ImageView, so they cannot stand
        // in for the ImageView-based loads.
        baseLoader.loadForWebp(resourceId, simpleDraweeView);
    }

    @Override
    public void loadForWebp(String actualImageUriString, SimpleDraweeView simpleDraweeView) {
        baseLoader.loadForWebp(actualImageUriString, simpleDraweeView);
    }

    public void load(String url, ImageView imageView) {
        baseLoader.load(url, imageView);
    }

    public void loadForGift(String url, ImageView imageView) {
        baseLoader.loadForGift(url, imageView);
    }

    public void loadForBlack(String url, ImageView imageView) {
        baseLoader.loadForBlack(url, imageView);
    }

    public void loadNoPlaceholder(String url, ImageView imageView) {
        baseLoader.loadNoPlaceholder(url, imageView);
    }

    public void load(File file, ImageView imageView) {
        baseLoader.load(file, imageView);
    }

    public void loadCircle(String url, ImageView imageView) {
        baseLoader.loadCircle(url, imageView);
    }

    /**
     * 加载网络图片资源
     *
     * @param context   context
     * @param url       图片地址
     * @param imageView 控件
     * @param callback  图片加载回调
     */
    public void load(Object context, String url, ImageView imageView, IResourceTarget callback) {
        // The callback is passed on as is; whether and when onResourceReady or onLoadFailed fires
        // is decided by the loader, not here.
        baseLoader.load(context, url, imageView, callback);
    }

    /**
     * 加载图片
     *
     * @param context     context
     * @param url         url
     * @param imageView   imageView
     * @param placeholder placeholder
     */
    @Override
    public void load(Object context, String url, ImageView imageView, int placeholder) {
        baseLoader.load(context, url, imageView, placeholder);
    }

    /**
     * 加载图片
     *
     * @param context     context
     * @param url         url
     * @param imageView   imageView
     * @param placeholder placeholder
     * @param error       error
     */
    @Override
    public void load(Object context, String url, ImageView imageView, int placeholder, int error) {
        baseLoader.load(context, url, imageView, placeholder, error);
    }

    @Override
    public void load(Object context, byte[] url, ImageView imageView) {
        // A bare null url in load(context, null, view) is ambiguous between the String, byte[] and
        // Integer overloads and does not compile; a cast such as (String) null selects one.
        baseLoader.load(context, url, imageView);
    }

    @Override
    public void load(Object context, Integer url, ImageView imageView) {
        baseLoader.load(context, url, imageView);
    }

    /**
     * 加载图片
     *
     * @param context     context
     * @param url         url
     * @param imageView   imageView
     * @param placeholder placeholder
     */
    public void load(Object context, String url, ImageView imageView, boolean placeholder) {
        // Told apart from the int placeholder overload only by argument type: load(ctx, url, view,
        // true) lands here, while load(ctx, url, view, someResId) lands in the int version.
        baseLoader.load(context, url, imageView, placeholder);
    }

    /**
     * 显示图片为圆形
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     */
    public void loadCircle(Object context, String url, ImageView imageView) {
        baseLoader.loadCircle(context, url, imageView);
    }

    /**
     * 显示图片为圆形,监听加载后回调
     *
     * @param context   context
     * @param url       url
     * @param imageView imageView
     * @param callback  加载后回调
     */
    public void loadCircle(Object context, String url, ImageView imageView, IResourceTarget callback) {
        baseLoader.loadCircle(context, url, imageView, callback);
    }

    /**
     * Only a primitive int id is accepted here; an Integer argument is unboxed to reach it, and a
     * null Integer would throw NullPointerException on that unboxing.
     */
    public void loadCircle(Object context, int drawableId, ImageView imageView) {
        baseLoader.loadCircle(context, drawableId, imageView);
    }

    /**
     * 显示图片为圆形
     *
     * @param context     context
     * @param url         url
     * @param imageView   imageView
     * @param placeholder placeholder
     */
    @Override
    public void loadCircle(Object context, String url, ImageView imageView, int placeholder) {
        baseLoader.loadCircle(context, url, imageView, placeholder);
    }

    /**
     * 显示图片为圆角
     *  @param context    context
     * @param url        url
     * @param imageView  imageView
     * @param radiusDp radiusDp
     */
    public void loadImgWithRadius(Object context, String url, ImageView imageView, int radiusDp) {
        baseLoader.loadImgWithRadius(context, url, imageView, radiusDp);
    }

    /**
     * The Bitmap, File, String and drawable-id radius variants differ only by source type; the
     * radius argument is forwarded without any dp conversion in this class.
     */
    public void loadImgWithRadius(Object context, Bitmap bitmap, ImageView imageView, int radiusDp) {
        baseLoader.loadImgWithRadius(context, bitmap, imageView, radiusDp);
    }

    public void loadImgWithRadius(Object context, File file, ImageView imageView, int radiusDp) {
        baseLoader.loadImgWithRadius(context, file, imageView, radiusDp);
    }

    public void loadImgWithRadius(Object context, String url, ImageView imageView, int radiusDp, IResourceTarget callback) {
        baseLoader.loadImgWithRadius(context, url, imageView, radiusDp, callback);
    }

    /**
     * 显示某个角带圆角的图片
     *  @param context    context
     * @param url        url
     * @param imageView  imageView
     * @param radiusDip radiusDip
     * @param cornerType cornerType
     */
    public void loadImgWithRadiusAndCornerType(Object context, String url, ImageView imageView, int radiusDip, RoundedCornersTransformation.CornerType cornerType) {
        baseLoader.loadImgWithRadiusAndCornerType(context, url, imageView, radiusDip, cornerType);
    }

    public void loadImgWithRadiusAndCornerType(Object context, String url, ImageView imageView, int radiusDip, RoundedCornersTransformation.CornerType cornerType,
                                               IResourceTarget callback) {
        baseLoader.loadImgWithRadiusAndCornerType(context, url, imageView, radiusDip, cornerType, callback);
    }

    /**
     * With both int and Integer drawable-id overloads present, Java picks the match that needs no
     * boxing. For example, loadImgWithRadius(ctx, id, view, 8) with an int id goes to the int
     * version further down, and an Integer object comes here.
     */
    @Override
    public void loadImgWithRadius(Object context, Integer drawableId, ImageView imageView, int radiusDip) {
        baseLoader.loadImgWithRadius(context, drawableId, imageView, radiusDip);
    }

    @Override
    public void loadCircleImageWithBorder(Object context, String url, ImageView imageView, float roundSize, int borderColor) {
        baseLoader.loadCircleImageWithBorder(context, url, imageView, roundSize, borderColor);
    }

    @Override
    public void loadCircleImageWithBorder(Object context, String url, ImageView imageView, float roundSize, int borderColor,
                                          IResourceTarget callback) {
        baseLoader.loadCircleImageWithBorder(context, url, imageView, roundSize, borderColor, callback);
    }

    @Override
    public void loadCircleImageWithBorder(Object context, int drawableId, ImageView imageView, int roundSize, int borderColor) {
        baseLoader.loadCircleImageWithBorder(context, drawableId, imageView, roundSize, borderColor);
    }

    @Override
    public void loadImageByRoundBorder(Object context, String url, ImageView imageView, float cornerRadius, int borderColor, float borderWidth) {
        baseLoader.loadImageByRoundBorder(context, url, imageView, cornerRadius, borderColor, borderWidth);
    }

    @Override
    public void loadImageByRoundBorder(Object context, String url, ImageView imageView, float cornerRadius, int borderColor, float borderWidth, IResourceTarget callback) {
        baseLoader.loadImageByRoundBorder(context, url, imageView, cornerRadius, borderColor, borderWidth, callback);
    }

    @Override
    public void loadWithThumbnail(Object context, String url, ImageView imageView, float sizeMultiplier) {
        // sizeMultiplier goes through untouched; no range check is made here.
        baseLoader.loadWithThumbnail(context, url, imageView, sizeMultiplier);
    }

    @Override
    public void loadImgWithRadiusBlurred(Object context, String url, ImageView imageView, int radiusDip, int blurSize) {
        baseLoader.loadImgWithRadiusBlurred(context, url, imageView, radiusDip, blurSize);
    }

    @Override
    public void loadImgWithRadiusBlurred(Object context, int drawableId, ImageView imageView, int radiusDip, int blurSize) {
        baseLoader.loadImgWithRadiusBlurred(context, drawableId, imageView, radiusDip, blurSize);
    }

    /**
     * 显示圆角图片
     *  @param context    context
     * @param drawableId drawableId
     * @param imageView  imageView
     * @param radiusDip radiusDp
     */
    public void loadImgWithRadius(Object context, int drawableId, ImageView imageView, int radiusDip) {
        baseLoader.loadImgWithRadius(context, drawableId, imageView, radiusDip);
    }

    @Override
    public void loadImgWithBlurred(Object context, String url, ImageView imageView, int blurSize, int downscaleFactor) {
        // Blur parameters are forwarded as given; TransformUtil.withBlurred shows how a blur size
        // and downscale factor pair becomes a Glide transformation.
        baseLoader.loadImgWithBlurred(context, url, imageView, blurSize, downscaleFactor);
    }

    @Override
    public void loadImgWithBlurred(Object context, int drawableId, ImageView imageView, int blurSize, int downscaleFactor) {
        baseLoader.loadImgWithBlurred(context, drawableId, imageView, blurSize, downscaleFactor);
    }


    @Override
    public void resumeRequests(Object context) {
        // Pause and resume only forward the context; this class keeps no paused flag, so repeated
        // or unmatched calls reach the loader unchanged.
        baseLoader.resumeRequests(context);
    }

    @Override
    public void pauseRequests(Object context) {
        baseLoader.pauseRequests(context);
    }

    /**
     * The Fresco overloads pass their SimpleDraweeView and style values straight through, like
     * every other method here.
     */
    public void loadForFresco(String url, SimpleDraweeView simpleDraweeView) {
        baseLoader.loadForFresco(url, simpleDraweeView);
    }

    public void loadForFresco(File file, SimpleDraweeView simpleDraweeView) {
        baseLoader.loadForFresco(file, simpleDraweeView);
    }

    public void loadForFresco(String url, SimpleDraweeView simpleDraweeView, int borderWidth, float borderColor) {
        baseLoader.loadForFresco(url, simpleDraweeView, borderWidth, borderColor);
    }

    @Override
    public void loadForFresco(String url, SimpleDraweeView simpleDraweeView, float roundSize, int borderWidth, float borderColor) {
        baseLoader.loadForFresco(url, simpleDraweeView, roundSize, borderWidth, borderColor);
    }
}
