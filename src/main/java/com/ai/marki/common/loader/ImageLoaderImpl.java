/*
 * Gives the image selector center-cropped ImageViews and loads a path into them through Glide with
 * a cross-fade. A path that already carries a scheme is parsed as a URI as it stands, and any
 * other path is treated as a local file.
 */
package com.ai.marki.common.loader;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dralavo.imageselector.ImageLoader;

import java.io.File;

public class ImageLoaderImpl implements ImageLoader {
    @Override
    public View createImageView(Context context , ViewGroup parent) {
        ImageView imageView  = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void displayImage(Context context , String path , View imageView) {
        // Views that are not ImageViews, and null paths, are skipped without loading or clearing
        // anything.
        if(imageView instanceof ImageView && path != null) {
            Uri uri;
            if(URLUtil.isNetworkUrl(path) || URLUtil.isAssetUrl(path) || path.startsWith("res://") || path.startsWith("android")
                    || path.startsWith("content:")){
                uri = Uri.parse(path);
            } else {
                uri = Uri.fromFile(new File(path));
            }
            Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade())
                    .into((ImageView) imageView);
        }
    }
}
