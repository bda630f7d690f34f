package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors shared by GetBannerListRsp and its Builder, so code can read either one
 * without caring which it has.
 */
public interface GetBannerListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    List<com.ai.marki.protobuf.Banner> getBannerListList();
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    com.ai.marki.protobuf.Banner getBannerList(int index);
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    int getBannerListCount();
}
