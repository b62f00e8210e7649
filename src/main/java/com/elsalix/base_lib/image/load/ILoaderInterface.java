/*
 * Declares every image-loading call the image layer offers: overloads that take a URL string,
 * File, Uri, byte array, drawable id or Bitmap and show the result in an ImageView, a Glide Target
 * or a Fresco SimpleDraweeView. There are circle, rounded-corner, border, blur, thumbnail and
 * callback variants. ImageManager implements it by forwarding each call to another implementation
 * kept in a field, so callers rely only on these signatures. Glide, Fresco and
 * glide-transformations types appear in the signatures, so any implementation is bound to those
 * libraries.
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

public interface ILoaderInterface {
    /**
     * context is typed Object, so the compiler accepts any object here; which kinds actually work
     * is up to the implementation.
     */
    void load(Object context, String url, ImageView imageView);

    void loadCircle(Object context, String url, ImageView imageView);

    void loadForAvater(String url, ImageView imageView);

    void load(String url, ImageView imageView);

    void loadForBlack(String url, ImageView imageView);

    void loadForGift(String url, ImageView imageView);

    void loadForAvatarWithBorder(String url, ImageView imageView);

    void loadForAvatarWithBorder(String url, ImageView imageView, int borderColor);

    void loadForAvatarWithBorder(String url, ImageView imageView, int width, int color);

    void loadNoPlaceholder(String url, ImageView imageView);

    void loadCircle(String url, ImageView imageView);

    void load(File file, ImageView imageView);

    void load(Object context, String url, ImageView view, int placeholder);

    void load(Object context, String url, ImageView view, int placeholder, int error);

    /**
     * Chosen over the int placeholder overload purely by argument type: load(ctx, url, view, true)
     * binds here, while an int resource id binds to the overload above.
     */
    void load(Object context, String url, ImageView view, boolean place);

    void load(Object context, String url, ImageView imageView, IResourceTarget callback);

    void loadCircle(Object context, String url, ImageView view, int placeholder);

    void loadCircle(Object context, String url, ImageView imageView, IResourceTarget callback);

    void loadCircle(Object context, int drawableId, ImageView imageView);

    void loadImgWithRadius(Object context, String url, ImageView imageView, int radiusDip);

    void loadImgWithRadius(Object context, String url, ImageView imageView, int radiusDip, IResourceTarget target);

    void loadImgWithRadius(Object context, int drawableId, ImageView imageView, int radiusDip);

    void loadImgWithRadius(Object context, Bitmap bitmap, ImageView imageView, int radiusDip);

    /**
     * Java matches without boxing first, so a primitive int id binds to the int overload above and
     * an Integer object binds here; only this form can be called with a null Integer.
     */
    void loadImgWithRadius(Object context, Integer drawableId, ImageView imageView, int radiusDip);

    void loadImgWithRadius(Object context, File file, ImageView imageView, int radiusDip);

    void loadImageByRoundBorder(Object context, String url, ImageView imageView, float cornerRadius, int borderColor, float borderWidth);

    void loadImageByRoundBorder(Object context, String url, ImageView imageView, float cornerRadius, int borderColor,
                                float borderWidth, IResourceTarget callback);

    void loadWithThumbnail(Object context, String url, ImageView imageView, float sizeMultiplier);

    void loadCircleImageWithBorder(Object context, String url, ImageView imageView, float roundSize, int borderColor);

    void loadCircleImageWithBorder(Object context, String url, ImageView imageView, float roundSize, int borderColor,
                                   IResourceTarget callback);

    void loadImgWithRadiusBlurred(Object context, String url, ImageView imageView, int radiusDip, int blurSize);

    void loadImgWithRadiusBlurred(Object context, int drawableId, ImageView imageView, int radiusDip, int blurSize);

    void loadImgWithBlurred(Object context, String url, ImageView imageView, int blurSize, int downscaleFactor);

    void loadImgWithBlurred(Object context, int drawableId, ImageView imageView, int blurSize, int downscaleFactor);

    void loadImgWithRadiusAndCornerType(Object context, String url, ImageView imageView, int radiusDip, RoundedCornersTransformation.CornerType cornerType);

    void loadCircleImageWithBorder(Object context, int drawableId, ImageView imageView, int roundSize, int borderColor);

    void load(Object context, String url, Target<Drawable> target);

    /**
     * A bare null in the url position of load(context, null, view) fits the String, byte[] and
     * Integer overloads alike, so it is ambiguous and fails to compile; a cast picks one.
     */
    void load(Object context, byte[] url, ImageView imageView);

    void load(Object context, Integer drawableId, ImageView imageView);

    /**
     * Keyed by the same context object as the loads; the interface enforces no pairing or order
     * with pauseRequests.
     */
    void resumeRequests(Object context);

    void pauseRequests(Object context);

    /**
     * Argument order differs from load(Object, String, Target): the Uri comes first, and the
     * Target is raw, so its resource type is not checked.
     */
    void load(Uri url, Object context, Target target);

    void load(Uri url, ImageView imageView);

    void loadImgWithRadiusAndCornerType(Object context, String url, ImageView imageView, int radiusDip, RoundedCornersTransformation.CornerType cornerType,
                                        IResourceTarget callback);


    void loadForFresco(String url, SimpleDraweeView simpleDraweeView);

    void loadForFresco(File file, SimpleDraweeView simpleDraweeView);

    void loadForFresco(String url, SimpleDraweeView simpleDraweeView, int borderWidth, float borderColor);

    void loadForFresco(String url, SimpleDraweeView simpleDraweeView, float roundSize, int borderColor, float borderWidth);


    void loadForWebp(String actualImageUriString, SimpleDraweeView simpleDraweeView);

    void loadForWebp(int resourceId, SimpleDraweeView simpleDraweeView);
}
