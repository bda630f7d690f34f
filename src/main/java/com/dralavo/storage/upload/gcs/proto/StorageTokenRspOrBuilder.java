package com.dralavo.storage.upload.gcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both StorageTokenRsp and its Builder. Code can accept either
 * without building first.
 */
public interface StorageTokenRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 sCode = 1;</code>
     * @return The sCode.
     */
    int getSCode();

    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The sMsg.
     */
    String getSMsg();
    /**
     * <pre>
     * 信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The bytes for sMsg.
     */
    ByteString
    getSMsgBytes();

    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @return The sAccessToken.
     */
    String getSAccessToken();
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * <code>string sAccessToken = 3;</code>
     * @return The bytes for sAccessToken.
     */
    ByteString
    getSAccessTokenBytes();

    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @return The sTokenType.
     */
    String getSTokenType();
    /**
     * <pre>
     * 令牌类型
     * </pre>
     *
     * <code>string sTokenType = 4;</code>
     * @return The bytes for sTokenType.
     */
    ByteString
    getSTokenTypeBytes();

    /**
     * <pre>
     * 到期时间
     * </pre>
     *
     * <code>int32 iExpiration = 5;</code>
     * @return The iExpiration.
     */
    int getIExpiration();

    /**
     * <code>string sDomain = 6;</code>
     * @return The sDomain.
     */
    String getSDomain();
    /**
     * <code>string sDomain = 6;</code>
     * @return The bytes for sDomain.
     */
    ByteString
    getSDomainBytes();

    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @return The sFilename.
     */
    String getSFilename();
    /**
     * <pre>
     * 文件名字
     * </pre>
     *
     * <code>string sFilename = 9;</code>
     * @return The bytes for sFilename.
     */
    ByteString
    getSFilenameBytes();

    /**
     * <code>string sCacheControl = 10;</code>
     * @return The sCacheControl.
     */
    String getSCacheControl();
    /**
     * <code>string sCacheControl = 10;</code>
     * @return The bytes for sCacheControl.
     */
    ByteString
    getSCacheControlBytes();

    /**
     * <code>string sBucketName = 11;</code>
     * @return The sBucketName.
     */
    String getSBucketName();
    /**
     * <code>string sBucketName = 11;</code>
     * @return The bytes for sBucketName.
     */
    ByteString
    getSBucketNameBytes();
}
