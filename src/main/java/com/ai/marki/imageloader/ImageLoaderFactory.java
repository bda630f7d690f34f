/*
 * Static entry points that each wrap the given host in a new GlideImageLoader. The loader's
 * constructor picks Glide's request manager from the host's type, so the host chosen here decides
 * whose lifecycle governs the requests.
 */
package com.ai.marki.imageloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ImageLoaderFactory {
    /**
     * 构造ImageLoader对象
     *
     * @param context   请求所绑定的上下文对象
     * @return ImageLoader
     */
    public static ImageLoader forContext(Context context) {
        return new GlideImageLoader(context);
    }

    /**
     * 构造ImageLoader对象
     *
     * @param activity  请求所绑定的Activity对象
     * @return ImageLoader
     */
    public static ImageLoader forActivity(Activity activity) {
        return new GlideImageLoader(activity);
    }

    public static ImageLoader forFragment(Fragment fragment) {
        return new GlideImageLoader(fragment);
    }

    public static ImageLoader forView(final View view) {
        return new GlideImageLoader(view);
    }

}
