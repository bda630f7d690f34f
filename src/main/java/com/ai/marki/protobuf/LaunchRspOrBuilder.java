package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both LaunchRsp and its Builder, so a reader can accept either. An
 * unset int reads 0, sCountry reads "", and compressConf reads as an empty map. Map lookups take a
 * non-null key.
 */
public interface LaunchRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    String getSCountry();
    /**
     * <pre>
     * 国家
     * </pre>
     *
     * <code>string sCountry = 2;</code>
     */
    ByteString
            getSCountryBytes();

    /**
     * <code>int32 mapCompany = 3;</code>
     */
    int getMapCompany();

    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */
    int getCompressConfCount();
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */
    boolean containsCompressConf(
            java.lang.String key);
    /**
     * Use {@link #getCompressConfMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig>
    getCompressConf();
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */
    java.util.Map<java.lang.String, com.ai.marki.protobuf.CompressConfig>
    getCompressConfMap();
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */

    com.ai.marki.protobuf.CompressConfig getCompressConfOrDefault(
            java.lang.String key,
            com.ai.marki.protobuf.CompressConfig defaultValue);
    /**
     * <code>map&lt;string, .com.ai.marki.protobuf.CompressConfig&gt; compressConf = 4;</code>
     */

    com.ai.marki.protobuf.CompressConfig getCompressConfOrThrow(
            java.lang.String key);

    /**
     * <code>int32 uploadMomentForUnLogin = 5;</code>
     */
    int getUploadMomentForUnLogin();
}
