package com.ai.marki.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Loads images into a target of type T, which every overload takes first. String overloads load
 * from a URI and the int overload loads a drawable resource. Placeholder ints are drawable
 * resource ids. Radius values are in dp, and a negative radius leaves out the center crop before
 * rounding.
 */
public interface ImageLoader<T> {

    /**
     * 加载网络图片到控件
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     */
    void load(T imageView, String uri);

    /**
     * 加载网络图片到控件
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param placeholder   : 加载前占位图
     */
    void load(T imageView, String uri, int placeholder);

    /**
     * 加载网络图片到控件
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param placeholder   : 加载前占位图
     * @param transformation   : 图片转换效果
     */
    void load(T imageView, String uri, int placeholder, BitmapTransformation transformation);

    /**
     * 加载图片资源到控件
     *
     * @param imageView     : 目标控件
     * @param drawableId    : 图片资源Id
     */
    void load(T imageView, int drawableId);

    /**
     * 加载网络图片并实现圆形裁剪效果
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     */
    void loadCircle(T imageView, String uri);
    /**
     * 加载网络图片并实现圆形裁剪效果
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param placeholder   : 加载前占位图
     */
    void loadCircle(T imageView, String uri, int placeholder);

    /**
     * 加载网络图片并实现圆角裁剪效果
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param drawable      : 加载前占位图
     * @param radius        : 圆角半径 单位dp  <0 不进行居中裁剪处理
     */
    void loadRounded(T imageView, String uri, Drawable drawable, float radius);

    /**
     * 加载网络图片并实现圆角裁剪效果
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param radius        : 圆角半径 单位dp  <0 不进行居中裁剪处理
     */
    void loadRounded(T imageView, String uri, float radius);

    /**
     * 加载网络图片并实现圆角裁剪效果
     *
     * @param imageView     : 目标控件
     * @param uri           : 图片地址
     * @param placeholder   : 加载前占位图
     * @param radius        : 圆角半径 单位dp <0 不进行居中裁剪处理
     */
    void loadRounded(T imageView, String uri, int placeholder, float radius);

}
