/*
 * Interface through which the selector builds an image view inside a container and displays the
 * file at a path in it; it extends Serializable.
 */
package com.dralavo.imageselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

/**
 *
 * 资源加载器
 *
 */
public interface ImageLoader extends Serializable {

    View createImageView(Context context, ViewGroup container);

    void displayImage(Context context, String path, View imageView);

}
