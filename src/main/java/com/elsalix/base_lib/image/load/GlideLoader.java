/*
 * Loads images into views through two libraries: Glide for ImageView and Glide Target requests,
 * and Fresco for SimpleDraweeView. Each Glide method turns a caller-supplied owner into a
 * RequestManager through getRequestManager and starts from one of three shared RequestOptions
 * presets. It then adds placeholders, error images, transformations and a crossfade, and ends with
 * into(). Overloads that accept an IResourceTarget wrap it in a RequestListener that forwards both
 * callbacks and returns false, so Glide still sets the result on the target. The Fresco methods
 * build DraweeControllers, most of them passing the view's current controller back in for reuse.
 */
package com.elsalix.base_lib.image.load;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elsalix.base_lib.R;
import com.elsalix.base_lib.util.DipUtil;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoader implements ILoaderInterface {
    /**
     * Base preset for most loads. Failures show iv_placeholder, and decoded results may be served
     * from the memory cache. DiskCacheStrategy.RESOURCE writes only the decoded, transformed
     * result to disk, so each distinct transformation of one URL gets its own cache entry. No
     * placeholder is set here; methods that want one add it per request.
     */
    private RequestOptions normalOptions = new RequestOptions()
            .error(R.drawable.iv_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * Preset used by loadForGifts: the gift drawable serves as both loading placeholder and error
     * image, with the same cache settings as normalOptions.
     */
    private RequestOptions giftOptions = new RequestOptions()
            .error(R.drawable.iv_gift_placeholder)
            .placeholder(R.drawable.iv_gift_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * Same as normalOptions except that iv_placeholder is also shown while loading; only
     * loadForBlack applies this preset.
     */
    private RequestOptions blackOptions = new RequestOptions()
            .error(R.drawable.iv_placeholder)
            .placeholder(R.drawable.iv_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);


    //默认加载需得到上下文 不得传null
    @Override
    public void load(Object object, String url, ImageView imageView) {
        // A null owner returns without starting a request and leaves the view as it was; passing
        // null on to getRequestManager would instead throw IllegalArgumentException.
        if (object == null) {
            return;
        }
        // A null listener makes the four-argument method skip attaching a RequestListener.
        load(object,url,imageView,null);
    }


    /**
     * 头像加载
     */
    @Override
    public void loadForAvater(String url, ImageView view) {
        // Uses the view's own Context as the Glide owner and passes no listener; a null view
        // throws before any request starts.
        loadForAvater(view.getContext(),url,view,null);
    }


    /**
     * 头像加载并展示边框
     */
    @Override
    public void loadForAvatarWithBorder(String url, ImageView view) {
        // DipUtil.getIntDip(2) turns a 2 dp default border into pixels for the current screen
        // density.
        loadForAvatarWithBorder(url,view, DipUtil.getIntDip(2));
    }

    /**
     * 头像加载并展示边框
     */
    @Override
    public void loadForAvatarWithBorder(String url, ImageView view, int borderWidth) {
        // Context.getColor resolves the default border color from resources; this Context method
        // exists only from API 23 onward.
        loadForAvatarWithBorder(url,view,borderWidth,view.getContext().getColor(R.color.color_131314));
    }

    /**
     * 头像加载并展示边框
     */
    @Override
    public void loadForAvatarWithBorder(String url, ImageView view, int borderWidth, int borderColor) {
        // The transform call makes GlideCircleWithBorder this request's transformation. The
        // placeholder and error calls add iv_placeholder for both the loading and failed states,
        // because normalOptions alone sets no loading placeholder.
        getRequestManager(view.getContext()).load(url).apply(normalOptions)
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .transform(new GlideCircleWithBorder(view.getContext(),borderWidth,borderColor))
                .transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }


    @Override
    public void load(Object object, String url, Target<Drawable> imageView) {
        // Loads into a caller-made Target instead of an ImageView, so that target decides how the
        // drawable is shown; the crossfade only plays if the target runs the Transition it
        // receives. There is no null-owner guard, so a null owner throws from getRequestManager.
        getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void load(Uri uri, Object object, Target imageView) {
        // Same chain as the Target<Drawable> overload, but the model is a Uri and the Target is
        // untyped.
        getRequestManager(object).load(uri).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void load(Uri uri, ImageView imageView) {
        // Unlike the other ImageView loads, this one attaches no crossfade, so the new image
        // replaces the previous content at once.
        getRequestManager(imageView.getContext()).load(uri).apply(normalOptions)
                .error(R.drawable.iv_placeholder).into(imageView);
    }

    @Override
    public void loadForWebp(int id, SimpleDraweeView view) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("android.resource://" + view.getContext().getPackageName() + "/" + id))
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    @Override
    public void loadForWebp(String url, SimpleDraweeView view) {
        // Same controller setup as the resource-id overload but from a URL string; neither
        // overload passes the old controller, so each call builds a fresh controller for the view.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    @Override
    public void load(String url, ImageView view) {
        // Delegates with the view's context as owner, which then reaches the four-argument load
        // with no listener.
        load(view.getContext(),url,view);
    }

    @Override
    public void loadForGift(String url, ImageView imageView) {
        // Passes null as the IResourceTarget; the gift path draws through its own CustomViewTarget
        // rather than a listener.
        loadForGifts(imageView.getContext(),url,imageView,null);
    }

    @Override
    public void loadForBlack(String url, ImageView imageView) {
        // blackOptions already supplies both placeholder and error drawable, so this chain only
        // adds the crossfade.
        getRequestManager(imageView.getContext()).load(url).apply(blackOptions)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadNoPlaceholder(String url, ImageView imageView) {
        // Uses the view's context as owner; noPlaceholder builds its own option set instead of a
        // shared preset.
        noPlaceholder(imageView.getContext(),url,imageView);
    }


    @Override
    public void load(Object object, String url, ImageView imageView,IResourceTarget listener) {
        // Same null-owner early return as the three-argument overload.
        if (object == null) {
            return;
        }

        // The placeholder and error calls are added on top of normalOptions, so iv_placeholder
        // shows both while loading and after a failure.
        RequestBuilder builder = getRequestManager(object).load(url).apply(normalOptions)
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade());


        // A RequestListener is attached only when a listener is given; without one, the request
        // runs exactly as built.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(e,model,target,isFirstResource);
                    // Returning false tells Glide the failure was not consumed, so it still puts
                    // the error drawable on the view; returning true would stop Glide from doing
                    // that.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    // False again lets Glide play the crossfade and set the drawable on the view
                    // after the listener has seen it.
                    return false;
                }
            });
        }

        // into() starts the request and clears any earlier Glide request bound to the same
        // ImageView; Glide requires this call on the main thread.
        builder.into(imageView);
    }


    public void loadForGifts(Object object,String url,final ImageView imageView,IResourceTarget target) {
        // As in the listener overload of load, a null owner skips the load instead of reaching
        // getRequestManager.
        if (object == null) {
            return;
        }

        // The builder starts from giftOptions, so the gift drawable is what arrives in
        // onResourceCleared and onLoadFailed below.
        RequestBuilder builder = getRequestManager(object).load(url).apply(giftOptions).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);


        // SIZE_ORIGINAL loads at the source's original dimensions, not the view's. The target
        // also sets drawables directly, so there is no crossfade here.
        builder.into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                // Glide calls this when it releases the request, for instance when the view is
                // reused for another load. Swapping in the placeholder keeps the view from holding
                // a drawable whose bitmap Glide may reuse.
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure, the error drawable from giftOptions, the gift placeholder, replaces
                // whatever the view showed.
                imageView.setImageDrawable(errorDrawable);
            }
        });
    }

    public void loadForAvater(Object object,String url,final ImageView imageView,IResourceTarget listener) {
        // Unlike load(Object, String, ImageView, IResourceTarget), this method has no null-owner
        // guard, so a null owner throws IllegalArgumentException from getRequestManager; the rest
        // of the chain matches that method.
        RequestBuilder builder = getRequestManager(object).load(url).apply(normalOptions)
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade());

        // Same forwarding pattern: both callbacks relay to the IResourceTarget and return false so
        // Glide still updates the view.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(e,model,target,isFirstResource);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    return false;
                }
            });
        }

        builder.into(imageView);
    }


    public void noPlaceholder(Object object,String url,final ImageView imageView) {
        // Built fresh on each call instead of sharing a preset, so no placeholder or error
        // drawable is set and the view is empty while loading and after a failure. SIZE_ORIGINAL
        // decodes at source size, and PREFER_RGB_565 uses 2 bytes per pixel instead of 4. A
        // 1000×1000 image therefore takes about 2 MB rather than 4 MB. RGB_565 has no alpha, and
        // Glide treats the format only as a preference, keeping ARGB_8888 for images with
        // transparency.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Only this options object is applied; memory and RESOURCE disk caching match the presets,
        // while sizing and decode format differ.
        getRequestManager(object).load(url).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //默认加载需得到上下文 不得传null
    @Override
    public void load(Object object, String url, ImageView imageView, int errorRes) {
        // normalOptions sets no placeholder, so only the failure image changes here: errorRes
        // replaces iv_placeholder.
        getRequestManager(object).load(url).apply(normalOptions)
                .error(errorRes)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //默认加载需得到上下文 不得传null
    @Override
    public void load(Object object, String url, ImageView imageView, int override_width, int override_height) {
        // The request targets the given pixel size instead of the view's measured size; with 200
        // and 100 the decode aims at 200×100 pixels, and the view then scales the result to its
        // bounds.
        getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .override(override_width, override_height)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载的资源是byte[]数组
    @Override
    public void load(Object object, byte[] bytes, ImageView imageView) {
        // The model is encoded image bytes already in memory, so Glide decodes them without
        // fetching anything.
        getRequestManager(object).load(bytes).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载的资源是file文件
    @Override
    public void load(File file, ImageView imageView) {
        // The owner comes from the view's context rather than from a parameter.
        getRequestManager(imageView.getContext()).load(file).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载的资源是资源Id
    @Override
    public void load(Object object, Integer resourceId, ImageView imageView) {
        // No placeholder is set, so the view is empty until the resource decodes; failures fall
        // back to normalOptions' error image.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //默认加载需得到上下文 不得传null
    @Override
    public void load(Object object, String url, ImageView imageView, boolean skipMemoryCache) {
        // Passing true bypasses the memory cache for this load only; disk caching still follows
        // RESOURCE from normalOptions.
        getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .skipMemoryCache(skipMemoryCache)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    //加载圆型的imagview，网络资源
    @Override
    public void loadCircle(Object object, String url, ImageView imageView) {
        // Delegates with a null listener, so no RequestListener is attached.
        loadCircle(object,url,imageView,null);
    }


    //加载圆型的imagview，view.getContext()
    @Override
    public void loadCircle(String url, ImageView view) {
        // Uses the view's context and ends up in the listener-less path of the four-argument
        // loadCircle.
        loadCircle(view.getContext(),url,view);
    }

    //加载圆型的imagview，网络资源
    @Override
    public void loadCircle(Object object, String url, ImageView imageView,IResourceTarget listener) {
        // circleCrop scales the image to fill a square the size of the target's smaller side and
        // masks it to a circle; placeholder and error both show iv_placeholder.
        RequestBuilder builder = getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade());


        // Same forwarding listener as the other overloads; both callbacks return false so the
        // circle-cropped drawable or error image still reaches the view.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(e,model,target,isFirstResource);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    return false;
                }
            });
        }

        builder.into(imageView);
    }

    //加载圆型的imagview，本地资源，resourceId
    @Override
    public void loadCircle(Object object, int resourceId, ImageView imageView) {
        // Local-resource variant: circle-cropped, with no loading placeholder, and normalOptions'
        // error image on failure.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载圆型的imagview，网络资源
    @Override
    public void loadCircle(Object object, String url, ImageView imageView, int errorResId) {
        getRequestManager(object).load(url).apply(normalOptions)
                .circleCrop()
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载圆角的imagview，本地资源
    @Override
    public void loadImgWithRadius(Object object, File file, ImageView imageView, int radius) {
        // CornerType.ALL rounds all four corners; the File form of loadImgWithRadiusAndCornerType
        // takes no listener.
        loadImgWithRadiusAndCornerType(object,file,imageView,radius,RoundedCornersTransformation.CornerType.ALL);
    }

    //加载圆角的imagview，网络资源
    @Override
    public void loadImgWithRadius(Object object, String url, ImageView imageView, int radius) {
        // Delegates with CornerType.ALL and a null listener, so no RequestListener is attached.
        loadImgWithRadiusAndCornerType(object,url,imageView,radius,RoundedCornersTransformation.CornerType.ALL,null);
    }

    //加载圆角的imagview，本地资源
    @Override
    public void loadImgWithRadius(Object object, Bitmap bitmap, ImageView imageView, int radius) {
        // Routes to the Bitmap form of loadImgWithRadiusAndCornerType, which also rounds all four
        // corners.
        loadImgWithRadiusAndCornerType(object,bitmap,imageView,radius,RoundedCornersTransformation.CornerType.ALL);
    }


    @Override
    public void loadImgWithRadius(Object object, String url, ImageView imageView, int radius,IResourceTarget target) {
        // Same as the four-argument URL overload but forwards the given listener.
        loadImgWithRadiusAndCornerType(object,url,imageView,radius,RoundedCornersTransformation.CornerType.ALL,target);
    }


    @Override
    public void loadImgWithRadiusAndCornerType(Object object, String url, ImageView imageView, int radius,
                                               RoundedCornersTransformation.CornerType cornerType) {
        // Delegates with a null listener so the caller picks the corners without receiving
        // callbacks.
        loadImgWithRadiusAndCornerType(object,url,imageView,radius,cornerType,null);
    }

    //加载多边角的圆角图
    @Override
    public void loadImgWithRadiusAndCornerType(Object object, String url, ImageView imageView, int radius,
                                               RoundedCornersTransformation.CornerType cornerType, IResourceTarget listener) {
        // TransformUtil.withRadiusAndCornerType builds the transformation from the radius and the
        // corner selection. Placeholder and error both show iv_placeholder, and the rounded result
        // fades in.
        RequestBuilder builder = getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transform(TransformUtil.withRadiusAndCornerType(radius, cornerType))
                .transition(DrawableTransitionOptions.withCrossFade());

        // Attaches the forwarding listener only when one is given; returning false keeps Glide's
        // normal display of the result or error drawable.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadFailed(e,model,target,isFirstResource);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    }
                    return false;
                }
            });
        }

        builder.into(imageView);
    }


    //加载多边角的圆角图，Bitmap资源
    public void loadImgWithRadiusAndCornerType(Object object, Bitmap bitmap, ImageView imageView, int radius,
                                               RoundedCornersTransformation.CornerType cornerType) {
        // The bitmap is already in memory, so nothing is fetched, but it still passes through the
        // rounding transformation and the shared placeholder and error settings.
        getRequestManager(object).load(bitmap).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transform(TransformUtil.withRadiusAndCornerType(radius, cornerType))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    //加载多边角的圆角图，本地资源
    public void loadImgWithRadiusAndCornerType(Object object, File file, ImageView imageView, int radius,
                                               RoundedCornersTransformation.CornerType cornerType) {
        // File model with the same rounding, placeholder and error chain as the URL variant, minus
        // the listener.
        getRequestManager(object).load(file).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transform(TransformUtil.withRadiusAndCornerType(radius, cornerType))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    //加载圆角的imagview，本地资源
    @Override
    public void loadImgWithRadius(Object object, Integer resourceId, ImageView imageView, int radius) {
        // This and the later int overload run the same chain; Java picks this one only when the
        // argument's static type is Integer, and an int argument picks the other.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transform(TransformUtil.withRadiusAndCornerType(radius, RoundedCornersTransformation.CornerType.ALL))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    //加载圆型带边框circleWithBorder的imagview，网络资源
    @Override
    public void loadCircleImageWithBorder(Object object, String url, ImageView imageView, float borderWidth, int borderColor) {
        // Delegates with a null listener.
        loadCircleImageWithBorder(object,url,imageView,borderWidth,borderColor,null);
    }

    //加载圆型带边框circleWithBorder的imagview，网络资源
    @Override
    public void loadCircleImageWithBorder(Object object, String url, ImageView imageView, float borderWidth, int borderColor, IResourceTarget listener) {
        // The border transformation takes the view's context, while the request manager comes from
        // the owner argument; both must be usable before the request starts.
        RequestBuilder  builder = getRequestManager(object).load(url)
                .apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transform(TransformUtil.withCircleBorder(imageView.getContext(), borderWidth, borderColor))
                .transition(DrawableTransitionOptions.withCrossFade());


        // Forwards both callbacks and returns false, so Glide still shows the bordered circle or
        // the error drawable.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadFailed(e,model,target,isFirstResource);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    }
                    return false;
                }
            });
        }

        builder.into(imageView);
    }

    //加载圆型带边框circleWithBorder的imagview，本地资源
    @Override
    public void loadCircleImageWithBorder(Object object, int resourceId, ImageView imageView, int borderWidth, int borderColor) {
        // Resource variant with no placeholder, no explicit error image beyond normalOptions, and
        // no listener; the border transformation again takes its context from the view.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transform(TransformUtil.withCircleBorder(imageView.getContext(), borderWidth, borderColor))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    //加载圆角带边框roundRectBorder的imagview
    @Override
    public void loadImageByRoundBorder(Object object, String url, ImageView imageView, float radius, int borderColor, float borderWidth) {
        // Delegates with a null listener.
        loadImageByRoundBorder(object,url,imageView,radius,borderColor,borderWidth,null);
    }

    //加载圆角带边框roundRectBorder的imagview
    @Override
    public void loadImageByRoundBorder(Object object, String url, ImageView imageView, float radius, int borderColor, float borderWidth, IResourceTarget listener) {
        // radius and borderWidth are floats passed unchanged to TransformUtil.withRoundRectBorder;
        // this method does no dp conversion.
        RequestBuilder builder = getRequestManager(object).load(url).apply(normalOptions)
                .error(R.drawable.iv_placeholder)
                .placeholder(R.drawable.iv_placeholder)
                .transform(TransformUtil.withRoundRectBorder(radius, borderColor, borderWidth))
                .transition(DrawableTransitionOptions.withCrossFade());


        // Forwarding listener as elsewhere; returning false leaves display to Glide.
        if (listener != null) {
            builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadFailed(e,model,target,isFirstResource);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                    }
                    return false;
                }
            });
        }

        builder.into(imageView);
    }


    /** 方法概述 ：先显示按比例缩小的缩略图，再显示原图 */
    @Override
    public void loadWithThumbnail(Object object, String url, ImageView imageView, float sizeMultiplier) {
        // thumbnail(sizeMultiplier) first loads the same URL at that fraction of the target size.
        // With 0.25 and a 400×400 view, the thumbnail targets 100×100 and is replaced when the
        // full image arrives. Glide rejects multipliers outside 0 to 1 with
        // IllegalArgumentException.
        getRequestManager(object).load(url)
                .thumbnail(sizeMultiplier)
                .apply(normalOptions)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    // 加载圆角模糊blurred的imagview
    @Override
    public void loadImgWithRadiusBlurred(Object object, String url, ImageView imageView,int radius, int blurRadius) {
        // Both the corner radius and the blur radius go straight to
        // TransformUtil.withRadiusBlurred, which returns one transformation for the request.
        getRequestManager(object).load(url).apply(normalOptions)
                .transform(TransformUtil.withRadiusBlurred(radius, blurRadius))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    // 加载圆角模糊blurred的imagview
    @Override
    public void loadImgWithRadiusBlurred(Object object, int resourceId, ImageView imageView,int radius, int blurRadius) {
        // Same rounded blur chain with a local resource as the model.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transform(TransformUtil.withRadiusBlurred(radius, blurRadius))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    // 加载圆角imagview，本地资源
    public void loadImgWithRadius(Object object, int resourceId, ImageView imageView, int radius) {
        // Chosen over the Integer overload when the argument is a plain int; the chain is
        // identical.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transform(TransformUtil.withRadiusAndCornerType(radius, RoundedCornersTransformation.CornerType.ALL))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    // 加载模糊blurred的imagview
    @Override
    public void loadImgWithBlurred(Object object, String url, ImageView imageView, int blurRadius, int sampling) {
        // blurRadius and sampling pass unchanged to TransformUtil.withBlurred; normalOptions still
        // supplies the error image and caching.
        getRequestManager(object).load(url).apply(normalOptions)
                .transform(TransformUtil.withBlurred(blurRadius, sampling))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    // 加载模糊blurred的imagview
    public void loadImgWithBlurred(Object object, int resourceId, ImageView imageView, int blurRadius, int sampling) {
        // Same blur chain with a local resource as the model.
        getRequestManager(object).load(resourceId).apply(normalOptions)
                .transform(TransformUtil.withBlurred(blurRadius, sampling))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }


    /**
     * Maps the owner to a RequestManager. An Activity or either Fragment type ties requests to
     * that component's lifecycle so they pause and clear with it, and Glide rejects a destroyed
     * Activity. Activity is tested before Context because an Activity also matches instanceof
     * Context. Anything else throws IllegalArgumentException, including null, since instanceof is
     * false for null.
     */
    private RequestManager getRequestManager(Object target) {
        if (target instanceof Activity) {
            return Glide.with((Activity) target);
        } else if (target instanceof Fragment) {
            return Glide.with((Fragment) target);
        } else if (target instanceof android.app.Fragment) {
            return Glide.with((android.app.Fragment) target);
        } else if (target instanceof Context) {
            return Glide.with((Context) target);
        } else {
            throw new IllegalArgumentException("context type is no correct");
        }
    }

    @Override
    public void resumeRequests(Object object) {
        // Restarts requests paused on the RequestManager resolved from this owner, so it must be
        // given the same owner that pauseRequests used.
        getRequestManager(object).resumeRequests();
    }

    @Override
    public void pauseRequests(Object object) {
        // Cancels in-progress loads of that owner's manager without clearing completed images;
        // they stay paused until resumeRequests is called with the same owner or the lifecycle's
        // start event resumes them.
        getRequestManager(object).pauseRequests();
    }

    @Override
    public void loadForFresco(String url, SimpleDraweeView imageView) {
        try {
            // With a null URL, the new controller carries no image request, so nothing is fetched
            // and any earlier request on the view is replaced.
            if (url == null) {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .build();
                imageView.setController(controller);
            } else {
                // The request is built from the parsed URI; passing the view's current controller
                // lets Fresco reuse it instead of allocating a new one.
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build();
                imageView.setController(controller);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no signal that the load
            // did not start.
            e.printStackTrace();
        }
    }

    @Override
    public void loadForFresco(File file, SimpleDraweeView imageView) {
        try {
            if (file == null) {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .build();
                imageView.setController(controller);
            } else {
                // setImageURI with a file URI from Uri.fromFile builds a controller internally;
                // the null branch above mirrors the String overload.
                imageView.setImageURI(Uri.fromFile(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadForFresco(String url, SimpleDraweeView imageView, int color, float radius) {
        try {
            if (url == null) {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .build();
                imageView.setController(controller);
            } else {
                // DipUtil.getFloatDip converts the corner radius from dp to pixels.
                // setOverlayColor makes Fresco paint the corners in that solid color over the
                // image, so they only look cut out when the color matches what lies behind the
                // view. These rounding params stay on the hierarchy for later loads into this
                // view; the null-URL branch does not reset them.
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(DipUtil.getFloatDip(radius));
                roundingParams.setOverlayColor(color);
                imageView.getHierarchy().setRoundingParams(roundingParams);
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build();
                imageView.setController(controller);
            }
        } catch (Exception e) {
            // An exception after setRoundingParams leaves the new rounding on the hierarchy even
            // though no request was set.
            e.printStackTrace();
        }
    }

    @Override
    public void loadForFresco(String url, SimpleDraweeView imageView, float width, int color, float radius) {
        try {
            if (url == null) {
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .build();
                imageView.setController(controller);
            } else {
                // Without an overlay color, Fresco rounds the bitmap itself. The border width is
                // converted from dp, and padding of half that width insets the image: width 2
                // gives a 2 dp border and a 1 dp inset.
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(DipUtil.getFloatDip(radius));
                roundingParams.setBorder(color, DipUtil.getFloatDip(width));
                roundingParams.setPadding(DipUtil.getFloatDip(width) / 2);
                imageView.getHierarchy().setRoundingParams(roundingParams);
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url))
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController())
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build();
                imageView.setController(controller);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, as in the other Fresco overloads.
            e.printStackTrace();
        }
    }
}
