/*
 * Implements the image loading interface for ImageView targets using Glide. The constructor picks
 * a RequestManager from the host object once. Every load method builds a request on it from a
 * source, a placeholder and one or more transformations, then starts it into the view. The plain
 * load methods apply their crop to both static bitmaps and animated WebP drawables, while the
 * circle and rounded variants supply bitmap transformations only.
 */
package com.ai.marki.imageloader;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralavo.commonutil.util.DensityUtil;

class GlideImageLoader implements ImageLoader<ImageView> {
    public RequestManager requestManager;

    public GlideImageLoader(Object obj) {
        this.requestManager = getRequestManager(obj);
    }

    /**
     * Order matters: FragmentActivity is checked before Activity, and Activity before Context,
     * because each is a subtype of the next and Glide ties requests to the given host's lifecycle.
     * Any other type, including null, fails with IllegalArgumentException.
     */
    public final RequestManager getRequestManager(Object obj) {
        if(obj instanceof Fragment) {
           return Glide.with((Fragment) obj);
        } else if (obj instanceof FragmentActivity) {
           return Glide.with((FragmentActivity) obj);
        } else if (obj instanceof Activity) {
            return Glide.with((Activity) obj);
        } else if (obj instanceof Context) {
           return Glide.with((Context) obj);
        } else if (obj instanceof View) {
           return Glide.with((View) obj);
        }
        throw new IllegalArgumentException();
    }
    @Override
    public void load(ImageView imageView, int drawableId) {
        Transformation<Bitmap> centerCrop = new CenterCrop();
        // optionalTransform skips resource types the transformation cannot handle, and the WebP
        // wrapper reuses the same CenterCrop so animated frames are cropped like still images.
        requestManager.load(drawableId)
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(centerCrop))
                .placeholder(R.drawable.imageloader_default_cover_bg)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, String uri) {
        Transformation<Bitmap> centerCrop = new CenterCrop();
        requestManager.load(uri)
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(centerCrop))
                .placeholder(R.drawable.imageloader_default_cover_bg)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, String uri, int placeholder) {
        Transformation<Bitmap> centerCrop = new CenterCrop();
        requestManager.load(uri)
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(centerCrop))
                .placeholder(placeholder)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, String uri, int placeholder, BitmapTransformation transformation) {
        // The caller's transformation replaces the default center crop and is wrapped the same way
        // for WebP drawables.
        requestManager.load(uri)
                .optionalTransform(transformation)
                .optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(transformation))
                .placeholder(placeholder)
                .into(imageView);
    }

    @Override
    public void loadCircle(ImageView imageView, String uri) {
        // Unlike load, no WebP wrapper is added here, so only the bitmap transformation is
        // configured.
        requestManager.load(uri)
                .placeholder(R.drawable.imageloader_default_cover_bg)
                .apply(bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadCircle(ImageView imageView, String uri, int placeholder) {
        requestManager.load(uri)
                .placeholder(placeholder)
                .apply(bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadRounded(ImageView imageView, String uri, float cornerDp) {
        // Falls back to the module's default cover drawable as the placeholder.
        loadRounded(imageView, uri, R.drawable.imageloader_default_cover_bg, cornerDp);
    }

    @Override
    public void loadRounded(ImageView imageView, String uri, int placeholder, float cornerDp) {
        RequestOptions options = new RequestOptions();
        // The sign of cornerDp selects the mode: 12 gives a center crop followed by corners of
        // dp2px(12) pixels, while -12 gives the same corner radius without the center crop.
        if (cornerDp >= 0) {
            options.transform(
                    new CenterCrop(),
                    new RoundedCorners(DensityUtil.dp2px(cornerDp)));
        } else {
            options.transform(
                    new RoundedCorners(DensityUtil.dp2px(-cornerDp)));
        }

        // The options are applied after the placeholder, and the transformations inside them run
        // in the order they were listed.
        requestManager.load(uri)
                .placeholder(placeholder)
                .apply(options)
                .into(imageView);

    }

    @Override
    public void loadRounded(ImageView imageView, String uri, Drawable drawable, float cornerDp) {
        RequestOptions options = new RequestOptions();
        // Same sign rule as the overload above; only the placeholder is a Drawable instead of a
        // resource id.
        if (cornerDp >= 0) {
            options.transform(
                    new CenterCrop(),
                    new RoundedCorners(DensityUtil.dp2px(cornerDp)));
        } else {
            options.transform(
                    new RoundedCorners(DensityUtil.dp2px(-cornerDp)));
        }

        requestManager.load(uri)
                .placeholder(drawable)
                .apply(options)
                .into(imageView);
    }

}
