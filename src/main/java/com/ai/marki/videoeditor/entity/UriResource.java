/*
 * Pairs a Uri with a max length, a resource kind and a multi-image item kind (image or add
 * button), all changeable through setters after construction.
 */
package com.ai.marki.videoeditor.entity;

import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定制的是资源类
 * 所有用到资源的地方可以用该类来区分资源类型、多图模式图片的按钮类型等信息
 */
@Keep
public class UriResource implements Serializable {

    /**
     * SOURCE retention makes these checks lint-only; at run time the constructors and setters
     * accept any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RESOURCE_TYPE_IMG, RESOURCE_TYPE_VIDEO})
    public @interface ResourceType{}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MULTI_IMG_TYPE_IMG,MULTI_IMG_TYPE_ADD})
    public @interface MultiImgItemType{}
    public static final int RESOURCE_TYPE_IMG = 1;

    public static final int RESOURCE_TYPE_VIDEO = 2;

    public static final int MULTI_IMG_TYPE_IMG = 1; //type image

    public static final int MULTI_IMG_TYPE_ADD = 2;  //type add btn

    private Uri mUri;
    private long maxLength;
    /**
     * Stays 0, which matches neither RESOURCE_TYPE constant, when the no-argument or two-argument
     * constructor is used and setResourceType is never called.
     */
    private @ResourceType int resourceType;
    /**
     * Stays an image item unless the four-argument constructor or setMultiImgItemType changes it.
     */
    private @MultiImgItemType int mMultiImgItemType = MULTI_IMG_TYPE_IMG;

    public UriResource() {
    }

    public UriResource(Uri mUri, long maxLength) {
        this.mUri = mUri;
        this.maxLength = maxLength;
    }

    public UriResource(Uri mUri, long maxLength, @ResourceType int resourceType, @MultiImgItemType int itemType) {
        this.mUri = mUri;
        this.maxLength = maxLength;
        this.resourceType = resourceType;
        this.mMultiImgItemType = itemType;
    }

    public UriResource(Uri mUri, long maxLength, @ResourceType int resourceType) {
        this.mUri = mUri;
        this.maxLength = maxLength;
        this.resourceType = resourceType;
    }

    public void setUri(Uri uri) {
        mUri = uri;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public void setResourceType(@ResourceType int resourceType) {
        this.resourceType = resourceType;
    }

    public void setMultiImgItemType(@MultiImgItemType int type) {
        this.mMultiImgItemType = type;
    }

    public Uri getUri() {
        return mUri;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getMultiImgItemType() {
        return mMultiImgItemType;
    }
}
