/*
 * Defines a message of seventeen fields, two int32 and fifteen string, numbered 1 to 17, and
 * converts it to and from the protobuf wire format using the protobuf-lite runtime. Outside code
 * can't change a message directly: every field setter is private and is reached only through the
 * nested Builder, which calls copyOnWrite before each change and then delegates to those setters.
 * Serialization goes through writeTo and getSerializedSize, which both skip fields still at 0 or
 * "". Parsing enters through the static parseFrom methods and ends in dynamicMethod's
 * MERGE_FROM_STREAM branch, which writes into the same private fields. One shared
 * DEFAULT_INSTANCE, built in the static block, seeds every Builder, supplies the values that the
 * clear methods restore, and backs the lazily created PARSER.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Extends GeneratedMessageLite, whose builder and parsing machinery calls back into dynamicMethod
 * below. ThirdloginReqOrBuilder is the read-only interface that this class shares with Builder, so
 * code that only reads fields can accept either one.
 */
public  final class ThirdloginReq extends
        com.google.protobuf.GeneratedMessageLite<
                ThirdloginReq, ThirdloginReq.Builder> implements
        ThirdloginReqOrBuilder {
    /**
     * Seeds each of the fifteen string fields with "" so that none is ever null; the two int
     * fields keep Java's default of 0. These values are also the proto3 defaults, so a freshly
     * made instance serializes to zero bytes. The constructor is private and is reached from the
     * static block and from the NEW_MUTABLE_INSTANCE branch.
     */
    private ThirdloginReq() {
        context_ = "";
        appid_ = "";
        channel_ = "";
        token_ = "";
        openid_ = "";
        authUrl_ = "";
        clientIP_ = "";
        deviceid_ = "";
        clientSys_ = "";
        extInfo_ = "";
        region_ = "";
        bizName_ = "";
        antiCode_ = "";
        optToken_ = "";
        uid_ = "";
    }
    /**
     * Each field number is combined with a wire type to form the tag seen on the wire. For this
     * int32 field the tag is (1 << 3) | 0 = 8, which is the value MERGE_FROM_STREAM switches on.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "not set". writeTo, getSerializedSize and the VISIT branch all test version_
     * != 0, so a message whose version is 0 is indistinguishable from one that never set it.
     */
    private int version_;
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version = 1;</code>
     */
    @Override
    public int getVersion() {
        // Returns 0 both for an explicit 0 and for a field that was never written or parsed.
        return version_;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version = 1;</code>
     */
    private void setVersion(int value) {

        // No range check is made. Any int32 is accepted, and a negative value is encoded as a
        // ten-byte varint because int32 values are sign-extended on the wire.
        version_ = value;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>int32 version = 1;</code>
     */
    private void clearVersion() {

        // After the reset, writeTo omits field 1 entirely, because it writes the field only when
        // the value is non-zero.
        version_ = 0;
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor seeds it with "" and both setters reject null. On the
     * wire it uses tag 18, which is (2 << 3) | 2, where wire type 2 marks a length-delimited
     * value.
     */
    private String context_;
    /**
     * <pre>
     *上下文
     * </pre>
     *
     * <code>string context = 2;</code>
     */
    @Override
    public String getContext() {
        return context_;
    }
    /**
     * <pre>
     *上下文
     * </pre>
     *
     * <code>string context = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getContextBytes() {
        // Encodes the string to a new UTF-8 ByteString on every call. Nothing is cached, so each
        // call repeats the encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <pre>
     *上下文
     * </pre>
     *
     * <code>string context = 2;</code>
     */
    private void setContext(
            String value) {
        // Calling getClass() here only serves to throw NullPointerException for a null argument.
        // This keeps a null out of the field, because the isEmpty() checks in writeTo and VISIT
        // depend on it.
        value.getClass();

        context_ = value;
    }
    /**
     * <pre>
     *上下文
     * </pre>
     *
     * <code>string context = 2;</code>
     */
    private void setContextBytes(
            com.google.protobuf.ByteString value) {
        // The null check runs first and UTF-8 validation runs second, and both happen before the
        // assignment. A rejected argument therefore leaves context_ as it was.
        value.getClass();
        // Throws IllegalArgumentException when the bytes are not valid UTF-8. This keeps the
        // stored text consistent with readStringRequireUtf8, which enforces the same rule during
        // parsing.
        checkByteStringIsUtf8(value);

        // Decodes once and stores the String. Later byte reads re-encode it, so the original
        // ByteString object is not kept.
        context_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *上下文
     * </pre>
     *
     * <code>string context = 2;</code>
     */
    private void clearContext() {

        // The default instance holds "", so clearing is the same as assigning the empty string,
        // and the field then drops out of the output.
        context_ = getDefaultInstance().getContext();
    }

    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    public static final int APPID_FIELD_NUMBER = 3;
    /**
     * Uses tag 26, which is (3 << 3) | 2. An empty appid is treated as absent, so it can't be told
     * apart from one that was never set.
     */
    private String appid_;
    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    @Override
    public String getAppid() {
        return appid_;
    }
    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAppidBytes() {
        // For an empty appid_ this returns an empty ByteString rather than null.
        return com.google.protobuf.ByteString.copyFromUtf8(appid_);
    }
    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    private void setAppid(
            String value) {
        // Rejects null with NullPointerException. An empty string is accepted, and it clears the
        // field in effect.
        value.getClass();

        appid_ = value;
    }
    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    private void setAppidBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Validation runs before the assignment below, so bytes that fail the UTF-8 check leave
        // the previous appid in place.
        checkByteStringIsUtf8(value);

        appid_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 业务 ID
     * </pre>
     *
     * <code>string appid = 3;</code>
     */
    private void clearAppid() {

        appid_ = getDefaultInstance().getAppid();
    }

    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    public static final int CHANNEL_FIELD_NUMBER = 4;
    /**
     * Uses tag 34, which is (4 << 3) | 2. Like every string field here, it is written only when
     * non-empty.
     */
    private String channel_;
    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    @Override
    public String getChannel() {
        return channel_;
    }
    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channel_);
    }
    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    private void setChannel(
            String value) {
        // Stores the given String reference without copying. Strings are immutable, so later
        // changes elsewhere can't alter it.
        value.getClass();

        channel_ = value;
    }
    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    private void setChannelBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        channel_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 4;</code>
     */
    private void clearChannel() {

        // Restores "", the value the private constructor gave DEFAULT_INSTANCE.
        channel_ = getDefaultInstance().getChannel();
    }

    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    public static final int TOKEN_FIELD_NUMBER = 5;
    /**
     * Uses tag 42, which is (5 << 3) | 2. The value is kept as plain text, and nothing in this
     * class masks or transforms it.
     */
    private String token_;
    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    @Override
    public String getToken() {
        return token_;
    }
    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getTokenBytes() {
        // Each call produces a new ByteString, so two calls return equal but separate objects.
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    private void setToken(
            String value) {
        // Stores the token exactly as given; nothing here trims it or checks its format.
        value.getClass();

        token_ = value;
    }
    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        token_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 登录 token
     * </pre>
     *
     * <code>string token = 5;</code>
     */
    private void clearToken() {

        // After clearing, the token field is absent from the serialized bytes.
        token_ = getDefaultInstance().getToken();
    }

    /**
     * <pre>
     * token类型
     * </pre>
     *
     * <code>int32 tokenType = 6;</code>
     */
    public static final int TOKENTYPE_FIELD_NUMBER = 6;
    /**
     * Uses tag 48, which is (6 << 3) | 0, a plain varint rather than zig-zag encoding. A type of 3
     * costs two bytes in total, and any negative type costs eleven.
     */
    private int tokenType_;
    /**
     * <pre>
     * token类型
     * </pre>
     *
     * <code>int32 tokenType = 6;</code>
     */
    @Override
    public int getTokenType() {
        return tokenType_;
    }
    /**
     * <pre>
     * token类型
     * </pre>
     *
     * <code>int32 tokenType = 6;</code>
     */
    private void setTokenType(int value) {

        // Accepts any int32. This class does not define the meaning of individual values.
        tokenType_ = value;
    }
    /**
     * <pre>
     * token类型
     * </pre>
     *
     * <code>int32 tokenType = 6;</code>
     */
    private void clearTokenType() {

        // Resets to 0, which writeTo treats as absent.
        tokenType_ = 0;
    }

    /**
     * <code>string openid = 7;</code>
     */
    public static final int OPENID_FIELD_NUMBER = 7;
    /**
     * Uses tag 58, which is (7 << 3) | 2.
     */
    private String openid_;
    /**
     * <code>string openid = 7;</code>
     */
    @Override
    public String getOpenid() {
        return openid_;
    }
    /**
     * <code>string openid = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getOpenidBytes() {
        // An openid containing multi-byte characters yields more bytes than the String has chars.
        // For example, two three-byte characters give a six-byte ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(openid_);
    }
    /**
     * <code>string openid = 7;</code>
     */
    private void setOpenid(
            String value) {
        // Rejects null. An empty string is stored as is and then omitted on output.
        value.getClass();

        openid_ = value;
    }
    /**
     * <code>string openid = 7;</code>
     */
    private void setOpenidBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        openid_ = value.toStringUtf8();

    }
    /**
     * <code>string openid = 7;</code>
     */
    private void clearOpenid() {

        // Copies "" from the default instance.
        openid_ = getDefaultInstance().getOpenid();
    }

    /**
     * <code>string authUrl = 8;</code>
     */
    public static final int AUTHURL_FIELD_NUMBER = 8;
    /**
     * Uses tag 66, which is (8 << 3) | 2. The setters accept any text here; nothing parses or
     * checks the value as a URL.
     */
    private String authUrl_;
    /**
     * <code>string authUrl = 8;</code>
     */
    @Override
    public String getAuthUrl() {
        return authUrl_;
    }
    /**
     * <code>string authUrl = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAuthUrlBytes() {
        // Re-encodes authUrl_ on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(authUrl_);
    }
    /**
     * <code>string authUrl = 8;</code>
     */
    private void setAuthUrl(
            String value) {
        value.getClass();

        authUrl_ = value;
    }
    /**
     * <code>string authUrl = 8;</code>
     */
    private void setAuthUrlBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        // The text is decoded only after the UTF-8 check above has passed.
        authUrl_ = value.toStringUtf8();

    }
    /**
     * <code>string authUrl = 8;</code>
     */
    private void clearAuthUrl() {

        authUrl_ = getDefaultInstance().getAuthUrl();
    }

    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    public static final int CLIENTIP_FIELD_NUMBER = 9;
    /**
     * Uses tag 74, which is (9 << 3) | 2. The value is stored as free text, and the setters don't
     * check its format.
     */
    private String clientIP_;
    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    @Override
    public String getClientIP() {
        return clientIP_;
    }
    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getClientIPBytes() {
        // Encodes the current value each time it is called.
        return com.google.protobuf.ByteString.copyFromUtf8(clientIP_);
    }
    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    private void setClientIP(
            String value) {
        value.getClass();

        // Replaces any earlier value outright; merging is the only path that decides between two
        // values, and it does so in VISIT.
        clientIP_ = value;
    }
    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    private void setClientIPBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        clientIP_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *客户端IP地址
     * </pre>
     *
     * <code>string clientIP = 9;</code>
     */
    private void clearClientIP() {

        clientIP_ = getDefaultInstance().getClientIP();
    }

    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    public static final int DEVICEID_FIELD_NUMBER = 10;
    /**
     * Uses tag 82, which is (10 << 3) | 2.
     */
    private String deviceid_;
    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    @Override
    public String getDeviceid() {
        return deviceid_;
    }
    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceid_);
    }
    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    private void setDeviceid(
            String value) {
        value.getClass();

        // Stores the reference as given, after the null check.
        deviceid_ = value;
    }
    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    private void setDeviceidBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        deviceid_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *客户端ID
     * </pre>
     *
     * <code>string deviceid = 10;</code>
     */
    private void clearDeviceid() {

        // Returns the field to "", so the next serialization omits it.
        deviceid_ = getDefaultInstance().getDeviceid();
    }

    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    public static final int CLIENTSYS_FIELD_NUMBER = 11;
    /**
     * Uses tag 90, which is (11 << 3) | 2.
     */
    private String clientSys_;
    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    @Override
    public String getClientSys() {
        return clientSys_;
    }
    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getClientSysBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(clientSys_);
    }
    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    private void setClientSys(
            String value) {
        value.getClass();

        // Any non-null string is accepted, including one of any length. Lengths of 128 bytes or
        // more need a multi-byte length varint on the wire.
        clientSys_ = value;
    }
    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    private void setClientSysBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        clientSys_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *客户端信息
     * </pre>
     *
     * <code>string clientSys = 11;</code>
     */
    private void clearClientSys() {

        clientSys_ = getDefaultInstance().getClientSys();
    }

    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    public static final int EXTINFO_FIELD_NUMBER = 12;
    /**
     * Uses tag 98, which is (12 << 3) | 2. The content is opaque to this class, which never parses
     * it.
     */
    private String extInfo_;
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    @Override
    public String getExtInfo() {
        return extInfo_;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExtInfoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(extInfo_);
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    private void setExtInfo(
            String value) {
        value.getClass();

        // Overwrites the whole value; nothing here appends to or combines with the earlier
        // content.
        extInfo_ = value;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    private void setExtInfoBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        extInfo_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>string extInfo = 12;</code>
     */
    private void clearExtInfo() {

        extInfo_ = getDefaultInstance().getExtInfo();
    }

    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    public static final int REGION_FIELD_NUMBER = 13;
    /**
     * Uses tag 106, which is (13 << 3) | 2.
     */
    private String region_;
    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    @Override
    public String getRegion() {
        return region_;
    }
    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRegionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    private void setRegion(
            String value) {
        value.getClass();

        // Stores the string unchanged. No normalization such as changing case is applied.
        region_ = value;
    }
    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    private void setRegionBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        region_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *客户端地区
     * </pre>
     *
     * <code>string region = 13;</code>
     */
    private void clearRegion() {

        region_ = getDefaultInstance().getRegion();
    }

    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    public static final int BIZ_NAME_FIELD_NUMBER = 14;
    /**
     * Uses tag 114, which is (14 << 3) | 2.
     */
    private String bizName_;
    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    @Override
    public String getBizName() {
        return bizName_;
    }
    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getBizNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(bizName_);
    }
    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    private void setBizName(
            String value) {
        value.getClass();

        // Null is rejected before the assignment, so bizName_ keeps its old value in that case.
        bizName_ = value;
    }
    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    private void setBizNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        bizName_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *业务标识
     * </pre>
     *
     * <code>string bizName = 14;</code>
     */
    private void clearBizName() {

        bizName_ = getDefaultInstance().getBizName();
    }

    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    public static final int ANTI_CODE_FIELD_NUMBER = 15;
    /**
     * Uses tag 122, which is (15 << 3) | 2. Field 15 is the last one whose tag fits in a single
     * byte.
     */
    private String antiCode_;
    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    @Override
    public String getAntiCode() {
        return antiCode_;
    }
    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAntiCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(antiCode_);
    }
    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    private void setAntiCode(
            String value) {
        value.getClass();

        // Stores the value as given, with no encoding or checking beyond the null check.
        antiCode_ = value;
    }
    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    private void setAntiCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        antiCode_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *反作弊参数
     * </pre>
     *
     * <code>string antiCode = 15;</code>
     */
    private void clearAntiCode() {

        antiCode_ = getDefaultInstance().getAntiCode();
    }

    /**
     * <code>string optToken = 16;</code>
     */
    public static final int OPTTOKEN_FIELD_NUMBER = 16;
    /**
     * Uses tag 130, which is (16 << 3) | 2. Because 130 exceeds 127, the tag alone takes two
     * varint bytes on the wire.
     */
    private String optToken_;
    /**
     * <code>string optToken = 16;</code>
     */
    @Override
    public String getOptToken() {
        return optToken_;
    }
    /**
     * <code>string optToken = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getOptTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(optToken_);
    }
    /**
     * <code>string optToken = 16;</code>
     */
    private void setOptToken(
            String value) {
        value.getClass();

        // Any non-null string is accepted, and an empty one removes the field from the output.
        optToken_ = value;
    }
    /**
     * <code>string optToken = 16;</code>
     */
    private void setOptTokenBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        optToken_ = value.toStringUtf8();

    }
    /**
     * <code>string optToken = 16;</code>
     */
    private void clearOptToken() {

        optToken_ = getDefaultInstance().getOptToken();
    }

    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    public static final int UID_FIELD_NUMBER = 17;
    /**
     * Uses tag 138, which is (17 << 3) | 2, and so also has a two-byte tag. The value is kept as a
     * string and is never converted to a number here.
     */
    private String uid_;
    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    private void setUid(
            String value) {
        value.getClass();

        // Stores the string as given; digits are not checked.
        uid_ = value;
    }
    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    private void setUidBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        uid_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *用户uid
     * </pre>
     *
     * <code>string uid = 17;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * Writes only fields that differ from their defaults, in ascending field-number order. This is
     * exactly the set that getSerializedSize counts, so the two methods must change together or
     * the computed size will not match the bytes written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // A zero version is skipped. An all-default message therefore writes nothing at all and
        // parses back as an equal all-default message.
        if (version_ != 0) {
            output.writeInt32(1, version_);
        }
        // The getter returns the same string as the field. writeString emits tag 18, then the
        // UTF-8 byte length as a varint, then the bytes.
        if (!context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!appid_.isEmpty()) {
            output.writeString(3, getAppid());
        }
        if (!channel_.isEmpty()) {
            output.writeString(4, getChannel());
        }
        if (!token_.isEmpty()) {
            output.writeString(5, getToken());
        }
        // Writes tag 48 followed by a plain varint, which is why negative token types cost ten
        // value bytes.
        if (tokenType_ != 0) {
            output.writeInt32(6, tokenType_);
        }
        if (!openid_.isEmpty()) {
            output.writeString(7, getOpenid());
        }
        if (!authUrl_.isEmpty()) {
            output.writeString(8, getAuthUrl());
        }
        if (!clientIP_.isEmpty()) {
            output.writeString(9, getClientIP());
        }
        if (!deviceid_.isEmpty()) {
            output.writeString(10, getDeviceid());
        }
        if (!clientSys_.isEmpty()) {
            output.writeString(11, getClientSys());
        }
        if (!extInfo_.isEmpty()) {
            output.writeString(12, getExtInfo());
        }
        if (!region_.isEmpty()) {
            output.writeString(13, getRegion());
        }
        if (!bizName_.isEmpty()) {
            output.writeString(14, getBizName());
        }
        if (!antiCode_.isEmpty()) {
            output.writeString(15, getAntiCode());
        }
        // From here on each tag takes two bytes, because field numbers of 16 and above give tags
        // of 128 or more.
        if (!optToken_.isEmpty()) {
            output.writeString(16, getOptToken());
        }
        // uid goes out last as field 17. Parsers accept fields in any order, but keeping them
        // ascending matches the order that getSerializedSize walks.
        if (!uid_.isEmpty()) {
            output.writeString(17, getUid());
        }
    }

    /**
     * Computes the exact number of bytes that writeTo will emit and caches the result in
     * memoizedSerializedSize. Each branch below mirrors the branch in writeTo with the same
     * condition.
     */
    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other cached value is
        // returned immediately, so the cache stays correct only while the fields remain unchanged
        // after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Counting starts from zero and then adds each present field.
        size = 0;
        if (version_ != 0) {
            // computeInt32Size counts the one-byte tag plus the varint. A version of 5 costs 1 + 1
            // = 2 bytes, 300 costs 1 + 2 = 3, and any negative version costs 1 + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, version_);
        }
        if (!context_.isEmpty()) {
            // A string field costs tag + length varint + UTF-8 bytes. A context of "abc" gives 1 +
            // 1 + 3 = 5 bytes, while a 200-byte context needs a two-byte length and gives 1 + 2 +
            // 200 = 203.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getContext());
        }
        if (!appid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getAppid());
        }
        if (!channel_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getChannel());
        }
        if (!token_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getToken());
        }
        if (tokenType_ != 0) {
            // tokenType uses a one-byte tag, so a value of 3 costs 1 + 1 = 2 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, tokenType_);
        }
        if (!openid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getOpenid());
        }
        if (!authUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(8, getAuthUrl());
        }
        if (!clientIP_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(9, getClientIP());
        }
        if (!deviceid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(10, getDeviceid());
        }
        if (!clientSys_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(11, getClientSys());
        }
        if (!extInfo_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(12, getExtInfo());
        }
        if (!region_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(13, getRegion());
        }
        if (!bizName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(14, getBizName());
        }
        if (!antiCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(15, getAntiCode());
        }
        if (!optToken_.isEmpty()) {
            // Because the tag here is two bytes, an optToken of "ab" costs 2 + 1 + 2 = 5 bytes
            // instead of 4.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(16, getOptToken());
        }
        if (!uid_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(17, getUid());
        }
        // Saved so that later calls return immediately through the check at the top.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite's static parseFrom.
     * That method creates a fresh instance through dynamicMethod and fills it in
     * MERGE_FROM_STREAM, and malformed input surfaces as InvalidProtocolBufferException.
     */
    public static ThirdloginReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdloginReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole array as exactly one message.
     */
    public static ThirdloginReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ThirdloginReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end and treats all remaining bytes as one message. Use
     * parseDelimitedFrom when several messages share a stream.
     */
    public static ThirdloginReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdloginReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream that the caller controls. Parsing stops at tag 0, at the end
     * of input, or at an end-group tag, as MERGE_FROM_STREAM shows.
     */
    public static ThirdloginReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdloginReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many message bytes. If the stream is
     * already at its end, it returns null instead of throwing.
     */
    public static ThirdloginReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ThirdloginReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Creates a builder to build {@code ThirdloginReq}
     */
    public  static Builder newBuilder(
    ) {
        // toBuilder on the default instance reaches the NEW_BUILDER branch, so the new Builder
        // starts with every field at 0 or "". The cast is needed because toBuilder is declared to
        // return the base builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Creates a builder to build {@code ThirdloginReq}
     */
    public  static Builder newBuilder(
            ThirdloginReq prototype) {
        // mergeFrom copies the prototype's non-default fields onto the defaults through the VISIT
        // branch. Fields that are 0 or "" in the prototype end up at those same values anyway.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Returns the same shared object on every call, with all fields at their defaults.
     */
    public static ThirdloginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The mutable counterpart to the message. It holds a working message in the inherited instance
     * field, and every getter reads through to that message. Every mutator calls copyOnWrite first
     * and returns this, so calls can be chained, for example
     * newBuilder().setAppid("a").setChannel("b").
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ThirdloginReq, Builder> implements
            ThirdloginReqOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.ThirdloginReq.newBuilder()
        private Builder() {
            // The base class takes its working instance from DEFAULT_INSTANCE through
            // NEW_MUTABLE_INSTANCE, so the shared default itself is never written to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version = 1;</code>
         */
        @Override
        public int getVersion() {
            // Reads go straight to the working instance without making a copy.
            return instance.getVersion();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version = 1;</code>
         */
        public Builder setVersion(int value) {
            // copyOnWrite must run before the private setter. If build() has already handed out
            // the working instance, copyOnWrite first replaces it with a mutable copy; skipping
            // this step would change a message that someone else already holds.
            copyOnWrite();
            // Calls the enclosing class's private setter, which Java allows because Builder is
            // nested inside it.
            instance.setVersion(value);
            return this;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>int32 version = 1;</code>
         */
        public Builder clearVersion() {
            // The copy is made even when the value is already 0, so the call is never a write to a
            // built message.
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * <pre>
         *上下文
         * </pre>
         *
         * <code>string context = 2;</code>
         */
        @Override
        public String getContext() {
            return instance.getContext();
        }
        /**
         * <pre>
         *上下文
         * </pre>
         *
         * <code>string context = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContextBytes() {
            // Delegates to the instance, so this also encodes a new ByteString on each call.
            return instance.getContextBytes();
        }
        /**
         * <pre>
         *上下文
         * </pre>
         *
         * <code>string context = 2;</code>
         */
        public Builder setContext(
                String value) {
            // A null value throws NullPointerException inside the instance setter after
            // copyOnWrite has already run. The builder may then hold a fresh copy, but its field
            // values are unchanged.
            copyOnWrite();
            instance.setContext(value);
            return this;
        }
        /**
         * <pre>
         *上下文
         * </pre>
         *
         * <code>string context = 2;</code>
         */
        public Builder setContextBytes(
                com.google.protobuf.ByteString value) {
            // Bytes that are not valid UTF-8 throw IllegalArgumentException from the instance
            // setter, and context keeps its previous value.
            copyOnWrite();
            instance.setContextBytes(value);
            return this;
        }
        /**
         * <pre>
         *上下文
         * </pre>
         *
         * <code>string context = 2;</code>
         */
        public Builder clearContext() {
            // Clearing restores "" rather than removing anything, because these string fields have
            // no separate presence flag.
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        /**
         * <pre>
         * 业务 ID
         * </pre>
         *
         * <code>string appid = 3;</code>
         */
        @Override
        public String getAppid() {
            return instance.getAppid();
        }
        /**
         * <pre>
         * 业务 ID
         * </pre>
         *
         * <code>string appid = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAppidBytes() {
            return instance.getAppidBytes();
        }
        /**
         * <pre>
         * 业务 ID
         * </pre>
         *
         * <code>string appid = 3;</code>
         */
        public Builder setAppid(
                String value) {
            // Returns the same Builder, so further setters apply to the same working instance; a
            // later build() yields a message whose writeTo emits tag 26 when appid is non-empty.
            copyOnWrite();
            instance.setAppid(value);
            return this;
        }
        /**
         * <pre>
         * 业务 ID
         * </pre>
         *
         * <code>string appid = 3;</code>
         */
        public Builder setAppidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppidBytes(value);
            return this;
        }
        /**
         * <pre>
         * 业务 ID
         * </pre>
         *
         * <code>string appid = 3;</code>
         */
        public Builder clearAppid() {
            copyOnWrite();
            instance.clearAppid();
            return this;
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 4;</code>
         */
        @Override
        public String getChannel() {
            return instance.getChannel();
        }
        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getChannelBytes() {
            return instance.getChannelBytes();
        }
        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 4;</code>
         */
        public Builder setChannel(
                String value) {
            // Goes through copyOnWrite like every other mutator in this class.
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 4;</code>
         */
        public Builder setChannelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }
        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 4;</code>
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        /**
         * <pre>
         * 登录 token
         * </pre>
         *
         * <code>string token = 5;</code>
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         * 登录 token
         * </pre>
         *
         * <code>string token = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         * 登录 token
         * </pre>
         *
         * <code>string token = 5;</code>
         */
        public Builder setToken(
                String value) {
            // The token reaches the instance unchanged; the builder adds no checks of its own.
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         * 登录 token
         * </pre>
         *
         * <code>string token = 5;</code>
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }
        /**
         * <pre>
         * 登录 token
         * </pre>
         *
         * <code>string token = 5;</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }

        /**
         * <pre>
         * token类型
         * </pre>
         *
         * <code>int32 tokenType = 6;</code>
         */
        @Override
        public int getTokenType() {
            return instance.getTokenType();
        }
        /**
         * <pre>
         * token类型
         * </pre>
         *
         * <code>int32 tokenType = 6;</code>
         */
        public Builder setTokenType(int value) {
            // No validation takes place at the builder level either; the int is stored as given.
            copyOnWrite();
            instance.setTokenType(value);
            return this;
        }
        /**
         * <pre>
         * token类型
         * </pre>
         *
         * <code>int32 tokenType = 6;</code>
         */
        public Builder clearTokenType() {
            copyOnWrite();
            instance.clearTokenType();
            return this;
        }

        /**
         * <code>string openid = 7;</code>
         */
        @Override
        public String getOpenid() {
            return instance.getOpenid();
        }
        /**
         * <code>string openid = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getOpenidBytes() {
            return instance.getOpenidBytes();
        }
        /**
         * <code>string openid = 7;</code>
         */
        public Builder setOpenid(
                String value) {
            // Null causes NullPointerException and leaves openid unchanged.
            copyOnWrite();
            instance.setOpenid(value);
            return this;
        }
        /**
         * <code>string openid = 7;</code>
         */
        public Builder setOpenidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOpenidBytes(value);
            return this;
        }
        /**
         * <code>string openid = 7;</code>
         */
        public Builder clearOpenid() {
            copyOnWrite();
            instance.clearOpenid();
            return this;
        }

        /**
         * <code>string authUrl = 8;</code>
         */
        @Override
        public String getAuthUrl() {
            return instance.getAuthUrl();
        }
        /**
         * <code>string authUrl = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAuthUrlBytes() {
            return instance.getAuthUrlBytes();
        }
        /**
         * <code>string authUrl = 8;</code>
         */
        public Builder setAuthUrl(
                String value) {
            copyOnWrite();
            instance.setAuthUrl(value);
            return this;
        }
        /**
         * <code>string authUrl = 8;</code>
         */
        public Builder setAuthUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAuthUrlBytes(value);
            return this;
        }
        /**
         * <code>string authUrl = 8;</code>
         */
        public Builder clearAuthUrl() {
            copyOnWrite();
            instance.clearAuthUrl();
            return this;
        }

        /**
         * <pre>
         *客户端IP地址
         * </pre>
         *
         * <code>string clientIP = 9;</code>
         */
        @Override
        public String getClientIP() {
            return instance.getClientIP();
        }
        /**
         * <pre>
         *客户端IP地址
         * </pre>
         *
         * <code>string clientIP = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getClientIPBytes() {
            return instance.getClientIPBytes();
        }
        /**
         * <pre>
         *客户端IP地址
         * </pre>
         *
         * <code>string clientIP = 9;</code>
         */
        public Builder setClientIP(
                String value) {
            // Replaces any earlier address text completely.
            copyOnWrite();
            instance.setClientIP(value);
            return this;
        }
        /**
         * <pre>
         *客户端IP地址
         * </pre>
         *
         * <code>string clientIP = 9;</code>
         */
        public Builder setClientIPBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientIPBytes(value);
            return this;
        }
        /**
         * <pre>
         *客户端IP地址
         * </pre>
         *
         * <code>string clientIP = 9;</code>
         */
        public Builder clearClientIP() {
            copyOnWrite();
            instance.clearClientIP();
            return this;
        }

        /**
         * <pre>
         *客户端ID
         * </pre>
         *
         * <code>string deviceid = 10;</code>
         */
        @Override
        public String getDeviceid() {
            return instance.getDeviceid();
        }
        /**
         * <pre>
         *客户端ID
         * </pre>
         *
         * <code>string deviceid = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceidBytes() {
            return instance.getDeviceidBytes();
        }
        /**
         * <pre>
         *客户端ID
         * </pre>
         *
         * <code>string deviceid = 10;</code>
         */
        public Builder setDeviceid(
                String value) {
            copyOnWrite();
            instance.setDeviceid(value);
            return this;
        }
        /**
         * <pre>
         *客户端ID
         * </pre>
         *
         * <code>string deviceid = 10;</code>
         */
        public Builder setDeviceidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Performs the same UTF-8 check as the other bytes setters, through the instance.
            instance.setDeviceidBytes(value);
            return this;
        }
        /**
         * <pre>
         *客户端ID
         * </pre>
         *
         * <code>string deviceid = 10;</code>
         */
        public Builder clearDeviceid() {
            copyOnWrite();
            instance.clearDeviceid();
            return this;
        }

        /**
         * <pre>
         *客户端信息
         * </pre>
         *
         * <code>string clientSys = 11;</code>
         */
        @Override
        public String getClientSys() {
            return instance.getClientSys();
        }
        /**
         * <pre>
         *客户端信息
         * </pre>
         *
         * <code>string clientSys = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getClientSysBytes() {
            return instance.getClientSysBytes();
        }
        /**
         * <pre>
         *客户端信息
         * </pre>
         *
         * <code>string clientSys = 11;</code>
         */
        public Builder setClientSys(
                String value) {
            copyOnWrite();
            instance.setClientSys(value);
            return this;
        }
        /**
         * <pre>
         *客户端信息
         * </pre>
         *
         * <code>string clientSys = 11;</code>
         */
        public Builder setClientSysBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientSysBytes(value);
            return this;
        }
        /**
         * <pre>
         *客户端信息
         * </pre>
         *
         * <code>string clientSys = 11;</code>
         */
        public Builder clearClientSys() {
            copyOnWrite();
            instance.clearClientSys();
            return this;
        }

        /**
         * <pre>
         *扩展信息
         * </pre>
         *
         * <code>string extInfo = 12;</code>
         */
        @Override
        public String getExtInfo() {
            return instance.getExtInfo();
        }
        /**
         * <pre>
         *扩展信息
         * </pre>
         *
         * <code>string extInfo = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExtInfoBytes() {
            return instance.getExtInfoBytes();
        }
        /**
         * <pre>
         *扩展信息
         * </pre>
         *
         * <code>string extInfo = 12;</code>
         */
        public Builder setExtInfo(
                String value) {
            copyOnWrite();
            instance.setExtInfo(value);
            return this;
        }
        /**
         * <pre>
         *扩展信息
         * </pre>
         *
         * <code>string extInfo = 12;</code>
         */
        public Builder setExtInfoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtInfoBytes(value);
            return this;
        }
        /**
         * <pre>
         *扩展信息
         * </pre>
         *
         * <code>string extInfo = 12;</code>
         */
        public Builder clearExtInfo() {
            copyOnWrite();
            instance.clearExtInfo();
            return this;
        }

        /**
         * <pre>
         *客户端地区
         * </pre>
         *
         * <code>string region = 13;</code>
         */
        @Override
        public String getRegion() {
            return instance.getRegion();
        }
        /**
         * <pre>
         *客户端地区
         * </pre>
         *
         * <code>string region = 13;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }
        /**
         * <pre>
         *客户端地区
         * </pre>
         *
         * <code>string region = 13;</code>
         */
        public Builder setRegion(
                String value) {
            // Stores the region on the working instance after the copy check.
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }
        /**
         * <pre>
         *客户端地区
         * </pre>
         *
         * <code>string region = 13;</code>
         */
        public Builder setRegionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRegionBytes(value);
            return this;
        }
        /**
         * <pre>
         *客户端地区
         * </pre>
         *
         * <code>string region = 13;</code>
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }

        /**
         * <pre>
         *业务标识
         * </pre>
         *
         * <code>string bizName = 14;</code>
         */
        @Override
        public String getBizName() {
            return instance.getBizName();
        }
        /**
         * <pre>
         *业务标识
         * </pre>
         *
         * <code>string bizName = 14;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getBizNameBytes() {
            return instance.getBizNameBytes();
        }
        /**
         * <pre>
         *业务标识
         * </pre>
         *
         * <code>string bizName = 14;</code>
         */
        public Builder setBizName(
                String value) {
            copyOnWrite();
            instance.setBizName(value);
            return this;
        }
        /**
         * <pre>
         *业务标识
         * </pre>
         *
         * <code>string bizName = 14;</code>
         */
        public Builder setBizNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBizNameBytes(value);
            return this;
        }
        /**
         * <pre>
         *业务标识
         * </pre>
         *
         * <code>string bizName = 14;</code>
         */
        public Builder clearBizName() {
            copyOnWrite();
            instance.clearBizName();
            return this;
        }

        /**
         * <pre>
         *反作弊参数
         * </pre>
         *
         * <code>string antiCode = 15;</code>
         */
        @Override
        public String getAntiCode() {
            return instance.getAntiCode();
        }
        /**
         * <pre>
         *反作弊参数
         * </pre>
         *
         * <code>string antiCode = 15;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAntiCodeBytes() {
            return instance.getAntiCodeBytes();
        }
        /**
         * <pre>
         *反作弊参数
         * </pre>
         *
         * <code>string antiCode = 15;</code>
         */
        public Builder setAntiCode(
                String value) {
            // Passes the value through unchanged after copyOnWrite.
            copyOnWrite();
            instance.setAntiCode(value);
            return this;
        }
        /**
         * <pre>
         *反作弊参数
         * </pre>
         *
         * <code>string antiCode = 15;</code>
         */
        public Builder setAntiCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAntiCodeBytes(value);
            return this;
        }
        /**
         * <pre>
         *反作弊参数
         * </pre>
         *
         * <code>string antiCode = 15;</code>
         */
        public Builder clearAntiCode() {
            copyOnWrite();
            instance.clearAntiCode();
            return this;
        }

        /**
         * <code>string optToken = 16;</code>
         */
        @Override
        public String getOptToken() {
            return instance.getOptToken();
        }
        /**
         * <code>string optToken = 16;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getOptTokenBytes() {
            return instance.getOptTokenBytes();
        }
        /**
         * <code>string optToken = 16;</code>
         */
        public Builder setOptToken(
                String value) {
            // An empty value here means field 16 is omitted from the serialized output.
            copyOnWrite();
            instance.setOptToken(value);
            return this;
        }
        /**
         * <code>string optToken = 16;</code>
         */
        public Builder setOptTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOptTokenBytes(value);
            return this;
        }
        /**
         * <code>string optToken = 16;</code>
         */
        public Builder clearOptToken() {
            copyOnWrite();
            instance.clearOptToken();
            return this;
        }

        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>string uid = 17;</code>
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>string uid = 17;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>string uid = 17;</code>
         */
        public Builder setUid(
                String value) {
            // The last mutator. Like the others, it leaves the previous uid in place when value is
            // null.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>string uid = 17;</code>
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }
        /**
         * <pre>
         *用户uid
         * </pre>
         *
         * <code>string uid = 17;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
    }

    /**
     * The single dispatch point that the GeneratedMessageLite base class calls for creating
     * instances, merging, stream parsing and parser lookup. The meaning of arg0 and arg1 depends
     * on the branch: a visitor and another message for VISIT, or an input stream and an extension
     * registry for MERGE_FROM_STREAM. Any other MethodToInvoke value ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a fresh all-default instance, which builders and the parser fill in so
                // that the shared DEFAULT_INSTANCE is left untouched.
                return new ThirdloginReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so there is nothing to check. The base class
                // counts any non-null result as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated, map or nested message fields to freeze, and strings and
                // ints are immutable values already.
                return null;
            }
            case NEW_BUILDER: {
                // Backs toBuilder; newBuilder above reaches this branch through
                // DEFAULT_INSTANCE.toBuilder().
                return new Builder();
            }
            case VISIT: {
                // Visits all seventeen fields in field-number order. For each field it passes
                // whether this side and the other side hold a non-default value, and it stores
                // whatever the visitor returns. With the merge visitor, a non-default value in
                // other replaces this side's value, while a zero or empty one leaves it alone: an
                // appid of "a" merged with "" stays "a", and merged with "b" becomes "b".
                Visitor visitor = (Visitor) arg0;
                ThirdloginReq other = (ThirdloginReq) arg1;
                // Ints use != 0 as their presence test, which is the same rule that writeTo
                // applies.
                version_ = visitor.visitInt(version_ != 0, version_, other.version_ != 0, other.version_);
                // Strings use !isEmpty() as their presence test. This is why the setters must keep
                // null out of every string field.
                context_ = visitor.visitString(!context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                appid_ = visitor.visitString(!appid_.isEmpty(), appid_,
                        !other.appid_.isEmpty(), other.appid_);
                channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
                        !other.channel_.isEmpty(), other.channel_);
                token_ = visitor.visitString(!token_.isEmpty(), token_,
                        !other.token_.isEmpty(), other.token_);
                tokenType_ = visitor.visitInt(tokenType_ != 0, tokenType_, other.tokenType_ != 0, other.tokenType_);
                openid_ = visitor.visitString(!openid_.isEmpty(), openid_,
                        !other.openid_.isEmpty(), other.openid_);
                authUrl_ = visitor.visitString(!authUrl_.isEmpty(), authUrl_,
                        !other.authUrl_.isEmpty(), other.authUrl_);
                clientIP_ = visitor.visitString(!clientIP_.isEmpty(), clientIP_,
                        !other.clientIP_.isEmpty(), other.clientIP_);
                deviceid_ = visitor.visitString(!deviceid_.isEmpty(), deviceid_,
                        !other.deviceid_.isEmpty(), other.deviceid_);
                clientSys_ = visitor.visitString(!clientSys_.isEmpty(), clientSys_,
                        !other.clientSys_.isEmpty(), other.clientSys_);
                extInfo_ = visitor.visitString(!extInfo_.isEmpty(), extInfo_,
                        !other.extInfo_.isEmpty(), other.extInfo_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                bizName_ = visitor.visitString(!bizName_.isEmpty(), bizName_,
                        !other.bizName_.isEmpty(), other.bizName_);
                antiCode_ = visitor.visitString(!antiCode_.isEmpty(), antiCode_,
                        !other.antiCode_.isEmpty(), other.antiCode_);
                optToken_ = visitor.visitString(!optToken_.isEmpty(), optToken_,
                        !other.optToken_.isEmpty(), other.optToken_);
                uid_ = visitor.visitString(!uid_.isEmpty(), uid_,
                        !other.uid_.isEmpty(), other.uid_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this, the instance that received the merge.
                return this;
            }
            // Reads tag after tag from arg0 into this instance until the input ends. Fields may
            // arrive in any order or repeat, and each case simply overwrites, so when a field
            // appears twice the last value read wins.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until a zero tag or a false result from skipField sets done; an exception
                // ends the loop early.
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input or at a pushed limit.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is the normal end of the message.
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped and not kept, so re-serializing the message
                            // loses them. This includes a known field number arriving with an
                            // unexpected wire type, such as tag 10, which is field 1 as
                            // length-delimited.
                            default: {
                                // skipField returns false for an end-group tag, and that also ends
                                // the parse.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, the varint type: (1 << 3) | 0.
                            case 8: {

                                // A varint wider than 32 bits is truncated to its low 32 bits by
                                // readInt32.
                                version_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8. This matches the check that the bytes setters
                                // apply.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                appid_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                channel_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                token_ = s;
                                break;
                            }
                            // Tag 48 is field 6 as a varint: (6 << 3) | 0.
                            case 48: {

                                tokenType_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                openid_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                authUrl_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                clientIP_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                deviceid_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                clientSys_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                extInfo_ = s;
                                break;
                            }
                            case 106: {
                                String s = input.readStringRequireUtf8();

                                region_ = s;
                                break;
                            }
                            case 114: {
                                String s = input.readStringRequireUtf8();

                                bizName_ = s;
                                break;
                            }
                            case 122: {
                                String s = input.readStringRequireUtf8();

                                antiCode_ = s;
                                break;
                            }
                            // Tag 130 is (16 << 3) | 2. Its two-byte varint is decoded into a
                            // plain int by readTag, so this case works just like the lower ones.
                            case 130: {
                                String s = input.readStringRequireUtf8();

                                optToken_ = s;
                                break;
                            }
                            // Tag 138 is (17 << 3) | 2, the highest tag handled here; anything
                            // higher goes to default and is skipped.
                            case 138: {
                                String s = input.readStringRequireUtf8();

                                uid_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error in an unchecked exception, since dynamicMethod
                        // declares none, and attaches this partly filled instance. The library's
                        // parse entry points unwrap it and rethrow the
                        // InvalidProtocolBufferException it contains.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException,
                        // keeping their message, so callers see a single parse error type with the
                        // partial message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through after MERGE_FROM_STREAM completes.
                // In the fall-through case the parsed values stay in this instance, not in the
                // returned object.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: because PARSER is volatile, a thread that sees it as
                // non-null also sees a fully constructed parser. The synchronized block ensures
                // only one parser is created even when several threads race on first use.
                com.google.protobuf.Parser<ThirdloginReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ThirdloginReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // This parser builds new instances from DEFAULT_INSTANCE and fills
                            // them through MERGE_FROM_STREAM.
                            parser =
                                    new DefaultInstanceBasedParser<ThirdloginReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Created once in the static block and shared by every caller, every Builder and the parser.
     */
    private static final ThirdloginReq DEFAULT_INSTANCE;
    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<ThirdloginReq> PARSER;
    static {
        // Every field is at its default, as set by the private constructor.
        DEFAULT_INSTANCE = new ThirdloginReq();
        // Runs the MAKE_IMMUTABLE hook on the shared default before any other code can reach it;
        // for this message that branch has nothing to freeze.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Obtains the shared parser through the GET_PARSER branch, creating it on first use.
     */
    public static com.google.protobuf.Parser<ThirdloginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
