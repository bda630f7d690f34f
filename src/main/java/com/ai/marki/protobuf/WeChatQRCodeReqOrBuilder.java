package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * 微信二维码
 * </pre>
 */
public interface WeChatQRCodeReqOrBuilder extends MessageLiteOrBuilder {
    /**
     * <pre>
     * 内容
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    String getContent();

    /**
     * <pre>
     * 内容
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    ByteString getContentBytes();

    /**
     * <pre>
     * 跳转的页面
     * </pre>
     * <p>
     * <code>string direct_page = 3;</code>
     */
    String getDirectPage();

    /**
     * <pre>
     * 跳转的页面
     * </pre>
     * <p>
     * <code>string direct_page = 3;</code>
     */
    ByteString getDirectPageBytes();

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();
}
