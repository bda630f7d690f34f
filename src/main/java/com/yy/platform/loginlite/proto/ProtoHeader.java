/*
 * Defines an immutable protobuf-lite message with twelve string fields (numbers 1 to 12) and one
 * string-to-string map (number 13), plus a Builder that edits a private copy. Private setters hold
 * the field rules: nulls are refused, and byte input must be valid UTF-8. Public static assign,
 * wipe and mutableExtmap methods expose those setters so the Builder can reach them. writeTo and
 * getSerializedSize walk the fields in number order and skip empty strings. The library's parse
 * and merge machinery calls dynamicMethod, whose stream case turns wire tags back into field
 * values. One frozen DEFAULT_INSTANCE serves as the empty message, the builder template and the
 * parser source.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Each value object holds one field per wire number plus the map. An instance stays mutable only
 * while a Builder or the parser owns it; MAKE_IMMUTABLE then freezes the map. String fields are
 * never null: every setter rejects null and every initializer uses the empty string, and writeTo,
 * getSerializedSize and VISIT all call isEmpty on them.
 */
public final class ProtoHeader extends
        GeneratedMessageLite<ProtoHeader, ProtoHeader.Builder> implements
        ProtoHeaderOrBuilder {
    /**
     * Private, so new instances come only from the static initializer and from the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod. Both run the field initializers that set every
     * string to the empty string and the map to the shared empty map.
     */
    private ProtoHeader() {
    }

    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits; no
     * other code in this class sets it.
     */
    private int bitField0_;
    /**
     * Field numbers for the wire format. Each string field is written with wire type 2
     * (length-delimited), so its tag is number * 8 + 2; for infVer that gives 1 * 8 + 2 = 10, the
     * value matched in MERGE_FROM_STREAM.
     */
    public static final int INF_VER_FIELD_NUMBER = 1;
    /**
     * The empty string is the proto3 default and means "not set": writeTo and getSerializedSize
     * leave out any field whose value is empty.
     */
    private String infVer_ = "";
    /**
     * <code>string infVer = 1;</code>
     */
    @Override
    public String getInfVer() {
        return infVer_;
    }
    /**
     * <code>string infVer = 1;</code>
     */
    @Override
    public ByteString getInfVerBytes() {
        // Builds a new ByteString from the UTF-8 encoding on every call rather than caching one.
        // writeTo and getSerializedSize use it only to test for emptiness, and a string is empty
        // exactly when its encoding is.
        return ByteString.copyFromUtf8(infVer_);
    }
    /**
     * <code>string infVer = 1;</code>
     */
    private void setInfVer(String value) {
        // Null is refused so that later isEmpty calls in writeTo, getSerializedSize and VISIT
        // cannot fail; callers that want the field unset should clear it instead.
        if (value == null) {
            throw new NullPointerException();
        }

        // No UTF-8 check is needed here because a Java String is stored as is; the encoding
        // happens at write time.
        infVer_ = value;
    }
    /**
     * Public static bridge through which the Builder calls the private setter. It changes the
     * given header in place and makes no copy, so the Builder calls copyOnWrite before using it.
     */
    public static void assignInfVer(ProtoHeader header, String value) {
        header.setInfVer(value);
    }

    /**
     * <code>string infVer = 1;</code>
     */
    private void clearInfVer() {

        // Resets to the default instance's value rather than a literal. With the default
        // instance's empty string, writeTo leaves the field out again.
        infVer_ = getDefaultInstance().getInfVer();
    }
    /**
     * Builder-facing bridge to the private clear; like the assign bridges, it changes the passed
     * header directly.
     */
    public static void wipeInfVer(ProtoHeader header) {
        header.clearInfVer();
    }

    /**
     * <code>string infVer = 1;</code>
     */
    private void setInfVerBytes(com.google.protobuf.ByteString value) {
        // Null is refused before the UTF-8 check runs, so no partial change happens on bad input.
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, before infVer_ is touched. This keeps stored
        // strings to those that the parser's readStringRequireUtf8 would also accept.
        checkByteStringIsUtf8(value);
        infVer_ = value.toStringUtf8();
    }
    /**
     * Bridge used by Builder.setInfVerBytes; the validation above runs against the instance the
     * builder owns.
     */
    public static void assignInfVerBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setInfVerBytes(value);
    }

    /**
     * appId is field 2, so its tag is 2 * 8 + 2 = 18, which is the case that fills appId_ when
     * parsing.
     */
    public static final int APP_ID_FIELD_NUMBER = 2;
    /**
     * Defaults to empty, which writeTo reads as absent; parsing a message without tag 18 leaves it
     * that way.
     */
    private String appId_ = "";
    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    @Override
    public String getAppId() {
        return appId_;
    }
    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    @Override
    public ByteString getAppIdBytes() {
        // New UTF-8 ByteString per call; for an empty appId_ it is empty, which is the test
        // writeTo uses to skip field 2.
        return ByteString.copyFromUtf8(appId_);
    }
    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    private void setAppId(String value) {
        // Same null rule as every string setter here; appId_ must never be null, because the
        // serializer and VISIT call isEmpty on it.
        if (value == null) {
            throw new NullPointerException();
        }

        appId_ = value;
    }
    public static void assignAppId(ProtoHeader header, String value) {
        header.setAppId(value);
    }

    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    private void clearAppId() {

        // Clearing restores the default instance's value, so a cleared appId adds zero bytes to
        // getSerializedSize.
        appId_ = getDefaultInstance().getAppId();
    }
    public static void wipeAppId(ProtoHeader header) {
        header.clearAppId();
    }

    /**
     * <pre>
     *业务ID
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    private void setAppIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 raise an exception, and appId_ keeps its old value.
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();
    }
    public static void assignAppIdBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setAppIdBytes(value);
    }

    /**
     * sys is field 3; length-delimited tag 3 * 8 + 2 = 26.
     */
    public static final int SYS_FIELD_NUMBER = 3;
    private String sys_ = "";
    /**
     * <pre>
     *android ios
     * </pre>
     *
     * <code>string sys = 3;</code>
     */
    @Override
    public String getSys() {
        return sys_;
    }
    /**
     * <pre>
     *android ios
     * </pre>
     *
     * <code>string sys = 3;</code>
     */
    @Override
    public ByteString getSysBytes() {
        // Encodes sys_ afresh on every call; callers that only need the text should use getSys and
        // skip the byte copy.
        return ByteString.copyFromUtf8(sys_);
    }
    /**
     * <pre>
     *android ios
     * </pre>
     *
     * <code>string sys = 3;</code>
     */
    private void setSys(String value) {
        // Rejects null up front; an empty string is allowed and is serialized as "absent".
        if (value == null) {
            throw new NullPointerException();
        }

        sys_ = value;
    }
    public static void assignSys(ProtoHeader header, String value) {
        header.setSys(value);
    }

    /**
     * <pre>
     *android ios
     * </pre>
     *
     * <code>string sys = 3;</code>
     */
    private void clearSys() {

        // Back to the default instance's value; after this, field 3 is skipped on write.
        sys_ = getDefaultInstance().getSys();
    }
    public static void wipeSys(ProtoHeader header) {
        header.clearSys();
    }

    /**
     * <pre>
     *android ios
     * </pre>
     *
     * <code>string sys = 3;</code>
     */
    private void setSysBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation happens before the assignment, so a failed call leaves sys_ unchanged.
        checkByteStringIsUtf8(value);
        sys_ = value.toStringUtf8();
    }
    public static void assignSysBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setSysBytes(value);
    }

    /**
     * sysVer is field 4, tag 4 * 8 + 2 = 34.
     */
    public static final int SYS_VER_FIELD_NUMBER = 4;
    private String sysVer_ = "";
    /**
     * <pre>
     *android设备version
     * </pre>
     *
     * <code>string sysVer = 4;</code>
     */
    @Override
    public String getSysVer() {
        return sysVer_;
    }
    /**
     * <pre>
     *android设备version
     * </pre>
     *
     * <code>string sysVer = 4;</code>
     */
    @Override
    public ByteString getSysVerBytes() {
        // An empty sysVer_ yields an empty ByteString, which writeTo treats as "do not write field
        // 4".
        return ByteString.copyFromUtf8(sysVer_);
    }
    /**
     * <pre>
     *android设备version
     * </pre>
     *
     * <code>string sysVer = 4;</code>
     */
    private void setSysVer(String value) {
        // Null check; a null sysVer would otherwise surface later as a failure inside writeTo or
        // VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        sysVer_ = value;
    }
    public static void assignSysVer(ProtoHeader header, String value) {
        header.setSysVer(value);
    }

    /**
     * <pre>
     *android设备version
     * </pre>
     *
     * <code>string sysVer = 4;</code>
     */
    private void clearSysVer() {

        // Resetting to the default also removes the field's bytes from the next size computation,
        // provided no cached size is already held.
        sysVer_ = getDefaultInstance().getSysVer();
    }
    public static void wipeSysVer(ProtoHeader header) {
        header.clearSysVer();
    }

    /**
     * <pre>
     *android设备version
     * </pre>
     *
     * <code>string sysVer = 4;</code>
     */
    private void setSysVerBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected here, matching the check the parser performs for tag 34.
        checkByteStringIsUtf8(value);
        sysVer_ = value.toStringUtf8();
    }
    public static void assignSysVerBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setSysVerBytes(value);
    }

    /**
     * appVer is field 5, tag 5 * 8 + 2 = 42.
     */
    public static final int APP_VER_FIELD_NUMBER = 5;
    private String appVer_ = "";
    /**
     * <pre>
     *app业务端标明自己的版本号
     * </pre>
     *
     * <code>string appVer = 5;</code>
     */
    @Override
    public String getAppVer() {
        return appVer_;
    }
    /**
     * <pre>
     *app业务端标明自己的版本号
     * </pre>
     *
     * <code>string appVer = 5;</code>
     */
    @Override
    public ByteString getAppVerBytes() {
        // Each call allocates a new byte string from appVer_; the message does not cache the
        // encoded form.
        return ByteString.copyFromUtf8(appVer_);
    }
    /**
     * <pre>
     *app业务端标明自己的版本号
     * </pre>
     *
     * <code>string appVer = 5;</code>
     */
    private void setAppVer(String value) {
        // Null rejection keeps the invariant that every string field is a non-null String.
        if (value == null) {
            throw new NullPointerException();
        }

        appVer_ = value;
    }
    public static void assignAppVer(ProtoHeader header, String value) {
        header.setAppVer(value);
    }

    /**
     * <pre>
     *app业务端标明自己的版本号
     * </pre>
     *
     * <code>string appVer = 5;</code>
     */
    private void clearAppVer() {

        // Clearing writes the default instance's value back, so appVer is omitted from output
        // again.
        appVer_ = getDefaultInstance().getAppVer();
    }
    public static void wipeAppVer(ProtoHeader header) {
        header.clearAppVer();
    }

    /**
     * <pre>
     *app业务端标明自己的版本号
     * </pre>
     *
     * <code>string appVer = 5;</code>
     */
    private void setAppVerBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects non-UTF-8 input before assignment.
        checkByteStringIsUtf8(value);
        appVer_ = value.toStringUtf8();
    }
    public static void assignAppVerBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setAppVerBytes(value);
    }

    /**
     * deviceId is field 6, tag 6 * 8 + 2 = 50.
     */
    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    private String deviceId_ = "";
    /**
     * <pre>
     *用户设备上的唯一标识
     * </pre>
     *
     * <code>string deviceId = 6;</code>
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }
    /**
     * <pre>
     *用户设备上的唯一标识
     * </pre>
     *
     * <code>string deviceId = 6;</code>
     */
    @Override
    public ByteString getDeviceIdBytes() {
        // Encoded on demand; the empty result for an unset deviceId is what writeTo uses to skip
        // field 6.
        return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <pre>
     *用户设备上的唯一标识
     * </pre>
     *
     * <code>string deviceId = 6;</code>
     */
    private void setDeviceId(String value) {
        // A null deviceId is refused rather than treated as "unset"; use the clear method for
        // that.
        if (value == null) {
            throw new NullPointerException();
        }

        deviceId_ = value;
    }
    public static void assignDeviceId(ProtoHeader header, String value) {
        header.setDeviceId(value);
    }

    /**
     * <pre>
     *用户设备上的唯一标识
     * </pre>
     *
     * <code>string deviceId = 6;</code>
     */
    private void clearDeviceId() {

        // Restores the default instance's value.
        deviceId_ = getDefaultInstance().getDeviceId();
    }
    public static void wipeDeviceId(ProtoHeader header) {
        header.clearDeviceId();
    }

    /**
     * <pre>
     *用户设备上的唯一标识
     * </pre>
     *
     * <code>string deviceId = 6;</code>
     */
    private void setDeviceIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Valid UTF-8 is required here, just as the parser requires it for tag 50.
        checkByteStringIsUtf8(value);
        deviceId_ = value.toStringUtf8();
    }
    public static void assignDeviceIdBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setDeviceIdBytes(value);
    }

    /**
     * mac is field 7, tag 7 * 8 + 2 = 58.
     */
    public static final int MAC_FIELD_NUMBER = 7;
    private String mac_ = "";
    /**
     * <code>string mac = 7;</code>
     */
    @Override
    public String getMac() {
        return mac_;
    }
    /**
     * <code>string mac = 7;</code>
     */
    @Override
    public ByteString getMacBytes() {
        // Fresh UTF-8 copy of mac_ on each call.
        return ByteString.copyFromUtf8(mac_);
    }
    /**
     * <code>string mac = 7;</code>
     */
    private void setMac(String value) {
        // Null is rejected; an empty mac is the "not set" state.
        if (value == null) {
            throw new NullPointerException();
        }

        mac_ = value;
    }
    public static void assignMac(ProtoHeader header, String value) {
        header.setMac(value);
    }

    /**
     * <code>string mac = 7;</code>
     */
    private void clearMac() {

        // Reset to the default instance's value, which drops field 7 from the next serialization.
        mac_ = getDefaultInstance().getMac();
    }
    public static void wipeMac(ProtoHeader header) {
        header.clearMac();
    }

    /**
     * <code>string mac = 7;</code>
     */
    private void setMacBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Fails on invalid UTF-8 and leaves mac_ as it was.
        checkByteStringIsUtf8(value);
        mac_ = value.toStringUtf8();
    }
    public static void assignMacBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setMacBytes(value);
    }

    /**
     * imei is field 8, tag 8 * 8 + 2 = 66.
     */
    public static final int IMEI_FIELD_NUMBER = 8;
    private String imei_ = "";
    /**
     * <code>string imei = 8;</code>
     */
    @Override
    public String getImei() {
        return imei_;
    }
    /**
     * <code>string imei = 8;</code>
     */
    @Override
    public ByteString getImeiBytes() {
        // Creates a new ByteString each call; emptiness of the result drives whether field 8 is
        // written.
        return ByteString.copyFromUtf8(imei_);
    }
    /**
     * <code>string imei = 8;</code>
     */
    private void setImei(String value) {
        // Keeps imei_ non-null for the isEmpty checks in writeTo, getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        imei_ = value;
    }
    public static void assignImei(ProtoHeader header, String value) {
        header.setImei(value);
    }

    /**
     * <code>string imei = 8;</code>
     */
    private void clearImei() {

        // Back to the default instance's value.
        imei_ = getDefaultInstance().getImei();
    }
    public static void wipeImei(ProtoHeader header) {
        header.clearImei();
    }

    /**
     * <code>string imei = 8;</code>
     */
    private void setImeiBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 raises an exception before imei_ changes.
        checkByteStringIsUtf8(value);
        imei_ = value.toStringUtf8();
    }
    public static void assignImeiBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setImeiBytes(value);
    }

    /**
     * simNum is field 9, tag 9 * 8 + 2 = 74.
     */
    public static final int SIM_NUM_FIELD_NUMBER = 9;
    private String simNum_ = "";
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string simNum = 9;</code>
     */
    @Override
    public String getSimNum() {
        return simNum_;
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string simNum = 9;</code>
     */
    @Override
    public ByteString getSimNumBytes() {
        // UTF-8 copy made on demand from simNum_.
        return ByteString.copyFromUtf8(simNum_);
    }
    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string simNum = 9;</code>
     */
    private void setSimNum(String value) {
        // Null rejected; the empty string is the value that is skipped on write.
        if (value == null) {
            throw new NullPointerException();
        }

        simNum_ = value;
    }
    public static void assignSimNum(ProtoHeader header, String value) {
        header.setSimNum(value);
    }

    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string simNum = 9;</code>
     */
    private void clearSimNum() {

        // Resets to the default instance's value.
        simNum_ = getDefaultInstance().getSimNum();
    }
    public static void wipeSimNum(ProtoHeader header) {
        header.clearSimNum();
    }

    /**
     * <pre>
     *手机号
     * </pre>
     *
     * <code>string simNum = 9;</code>
     */
    private void setSimNumBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // UTF-8 validation precedes the assignment.
        checkByteStringIsUtf8(value);
        simNum_ = value.toStringUtf8();
    }
    public static void assignSimNumBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setSimNumBytes(value);
    }

    /**
     * region is field 10, tag 10 * 8 + 2 = 82; as with every field up to 15, the tag still fits in
     * one byte.
     */
    public static final int REGION_FIELD_NUMBER = 10;
    private String region_ = "";
    /**
     * <code>string region = 10;</code>
     */
    @Override
    public String getRegion() {
        return region_;
    }
    /**
     * <code>string region = 10;</code>
     */
    @Override
    public ByteString getRegionBytes() {
        // Encoded per call from region_.
        return ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 10;</code>
     */
    private void setRegion(String value) {
        // Null rejected, as for all string fields here.
        if (value == null) {
            throw new NullPointerException();
        }

        region_ = value;
    }
    public static void assignRegion(ProtoHeader header, String value) {
        header.setRegion(value);
    }

    /**
     * <code>string region = 10;</code>
     */
    private void clearRegion() {

        // Clears back to the default instance's value.
        region_ = getDefaultInstance().getRegion();
    }
    public static void wipeRegion(ProtoHeader header) {
        header.clearRegion();
    }

    /**
     * <code>string region = 10;</code>
     */
    private void setRegionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on invalid UTF-8 without touching region_.
        checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();
    }
    public static void assignRegionBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setRegionBytes(value);
    }

    /**
     * capsupport is field 11, tag 11 * 8 + 2 = 90.
     */
    public static final int CAPSUPPORT_FIELD_NUMBER = 11;
    private String capsupport_ = "";
    /**
     * <pre>
     *终端所具备的能力描述
     * </pre>
     *
     * <code>string capsupport = 11;</code>
     */
    @Override
    public String getCapsupport() {
        return capsupport_;
    }
    /**
     * <pre>
     *终端所具备的能力描述
     * </pre>
     *
     * <code>string capsupport = 11;</code>
     */
    @Override
    public ByteString getCapsupportBytes() {
        // Builds the UTF-8 bytes of capsupport_ on each call.
        return ByteString.copyFromUtf8(capsupport_);
    }
    /**
     * <pre>
     *终端所具备的能力描述
     * </pre>
     *
     * <code>string capsupport = 11;</code>
     */
    private void setCapsupport(String value) {
        // Refuses null; empty means the field is left off the wire.
        if (value == null) {
            throw new NullPointerException();
        }

        capsupport_ = value;
    }
    public static void assignCapsupport(ProtoHeader header, String value) {
        header.setCapsupport(value);
    }

    /**
     * <pre>
     *终端所具备的能力描述
     * </pre>
     *
     * <code>string capsupport = 11;</code>
     */
    private void clearCapsupport() {

        // Resets to the default instance's value.
        capsupport_ = getDefaultInstance().getCapsupport();
    }
    public static void wipeCapsupport(ProtoHeader header) {
        header.clearCapsupport();
    }

    /**
     * <pre>
     *终端所具备的能力描述
     * </pre>
     *
     * <code>string capsupport = 11;</code>
     */
    private void setCapsupportBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before assignment.
        checkByteStringIsUtf8(value);
        capsupport_ = value.toStringUtf8();
    }
    public static void assignCapsupportBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setCapsupportBytes(value);
    }

    /**
     * clientip is field 12, tag 12 * 8 + 2 = 98, the last plain string field.
     */
    public static final int CLIENTIP_FIELD_NUMBER = 12;
    private String clientip_ = "";
    /**
     * <pre>
     * 客户端自己的公网ip
     * </pre>
     *
     * <code>string clientip = 12;</code>
     */
    @Override
    public String getClientip() {
        return clientip_;
    }
    /**
     * <pre>
     * 客户端自己的公网ip
     * </pre>
     *
     * <code>string clientip = 12;</code>
     */
    @Override
    public ByteString getClientipBytes() {
        // Fresh UTF-8 copy of clientip_ per call.
        return ByteString.copyFromUtf8(clientip_);
    }
    /**
     * <pre>
     * 客户端自己的公网ip
     * </pre>
     *
     * <code>string clientip = 12;</code>
     */
    private void setClientip(String value) {
        // Null rejected so the string invariant holds.
        if (value == null) {
            throw new NullPointerException();
        }

        clientip_ = value;
    }
    public static void assignClientip(ProtoHeader header, String value) {
        header.setClientip(value);
    }

    /**
     * <pre>
     * 客户端自己的公网ip
     * </pre>
     *
     * <code>string clientip = 12;</code>
     */
    private void clearClientip() {

        // Resets to the default instance's value.
        clientip_ = getDefaultInstance().getClientip();
    }
    public static void wipeClientip(ProtoHeader header) {
        header.clearClientip();
    }

    /**
     * <pre>
     * 客户端自己的公网ip
     * </pre>
     *
     * <code>string clientip = 12;</code>
     */
    private void setClientipBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // UTF-8 check before the field changes.
        checkByteStringIsUtf8(value);
        clientip_ = value.toStringUtf8();
    }
    public static void assignClientipBytes(ProtoHeader header, com.google.protobuf.ByteString value) {
        header.setClientipBytes(value);
    }

    /**
     * extmap is field 13. Each map entry goes on the wire as its own length-delimited record with
     * tag 13 * 8 + 2 = 106. The entry's key is field 1 and its value is field 2.
     */
    public static final int EXTMAP_FIELD_NUMBER = 13;
    /**
     * Holds the entry template in its own nested class, so the template is built only when extmap
     * is first serialized or parsed.
     */
    public static final class ExtmapDefaultEntryHolder {
        /**
         * Template describing one map entry: a string key and a string value, each defaulting to
         * the empty string. serializeTo, computeMessageSize and parseInto all go through it.
         */
        static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");

        private ExtmapDefaultEntryHolder() {
        }
    }
    /**
     * Starts as the library's shared empty map field, which is immutable. Any write path must swap
     * in a mutable copy first, as internalGetMutableExtmap and the tag 106 parse case do.
     */
    private com.google.protobuf.MapFieldLite<
            String, String> extmap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * Read-only view used by the getters and the serializers; it may be the shared empty map.
     */
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
        return extmap_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
        // Copy-on-first-write: the shared empty map, or a map frozen by MAKE_IMMUTABLE, is
        // replaced by a mutable copy. Writing into it directly would fail or change shared state.
        if (!extmap_.isMutable()) {
            extmap_ = extmap_.mutableCopy();
        }
        return extmap_;
    }
    /**
     * Returns the live, mutable map of the given header, not a view. The Builder uses it after
     * copyOnWrite for put, remove and clear, and changes made through it go straight into that
     * header.
     */
    public static Map<String, String> mutableExtmap(ProtoHeader header) {
        return header.getMutableExtmapMap();
    }

    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Deprecated
    @Override
    public Map<String, String> getExtmap() {
        // Kept only as an alias that forwards to getExtmapMap.
        return getExtmapMap();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @Override
    public int getExtmapCount() {
        // Counts the entries now in the map; no mutable copy is made.
        return internalGetExtmap().size();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @Override
    public boolean containsExtmap(
            String key) {
        // Null keys are refused up front instead of being passed to the map lookup.
        if (key == null) { throw new NullPointerException(); }
        return internalGetExtmap().containsKey(key);
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @Override
    public Map<String, String> getExtmapMap() {
        // Wraps the map so callers cannot change the message through this view. Writes must go
        // through the Builder.
        return java.util.Collections.unmodifiableMap(
                internalGetExtmap());
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @Override
    public String getExtmapOrDefault(
            String key,
            String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetExtmap();
        // Returns defaultValue only when the key is absent; since stored values are non-null
        // through putExtmap, a null result means the key was missing and defaultValue was null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @Override
    public String getExtmapOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetExtmap();
        // A missing key raises IllegalArgumentException instead of returning null. For example,
        // with the map {"a"="1"}, asking for "b" throws, while asking for "a" returns "1".
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    /**
     * Private path to the mutable map, reached from outside only through mutableExtmap.
     */
    private Map<String, String> getMutableExtmapMap() {
        return internalGetMutableExtmap();
    }

    /**
     * Same object as getDefaultInstance; the Builder constructor uses this name to get its
     * template.
     */
    public static ProtoHeader fetchDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily built parser from the GET_PARSER case of dynamicMethod.
     */
    public static Parser<ProtoHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order and only when non-empty. For example,
        // infVer "1.0" becomes tag byte 10, length byte 3 and the three text bytes, while an empty
        // infVer writes nothing.
        if (!getInfVerBytes().isEmpty()) {
            output.writeString(1, getInfVer());
        }
        if (!getAppIdBytes().isEmpty()) {
            output.writeString(2, getAppId());
        }
        if (!getSysBytes().isEmpty()) {
            output.writeString(3, getSys());
        }
        if (!getSysVerBytes().isEmpty()) {
            output.writeString(4, getSysVer());
        }
        if (!getAppVerBytes().isEmpty()) {
            output.writeString(5, getAppVer());
        }
        if (!getDeviceIdBytes().isEmpty()) {
            output.writeString(6, getDeviceId());
        }
        if (!getMacBytes().isEmpty()) {
            output.writeString(7, getMac());
        }
        if (!getImeiBytes().isEmpty()) {
            output.writeString(8, getImei());
        }
        if (!getSimNumBytes().isEmpty()) {
            output.writeString(9, getSimNum());
        }
        if (!getRegionBytes().isEmpty()) {
            output.writeString(10, getRegion());
        }
        if (!getCapsupportBytes().isEmpty()) {
            output.writeString(11, getCapsupport());
        }
        if (!getClientipBytes().isEmpty()) {
            output.writeString(12, getClientip());
        }
        // Each map entry becomes a separate tag 106 record. The order follows the map's own
        // iteration, so two equal maps can give different bytes if their orders differ.
        for (Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 13, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Must add up exactly what writeTo emits, using the same empty-field skips and the same order.
     * A mismatch would break length-prefixed output such as writeDelimitedTo.
     */
    @Override
    public int getSerializedSize() {
        // Returns the cached size once computed; -1 marks "not yet computed". The cache is never
        // reset in this class, so it assumes the message does not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getInfVerBytes().isEmpty()) {
            // Size of one string field = tag bytes + length varint + UTF-8 bytes. For example,
            // field 12 holding a 13-byte value costs 1 + 1 + 13 = 15 bytes.
            size += CodedOutputStream.computeStringSize(1, getInfVer());
        }
        if (!getAppIdBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getAppId());
        }
        if (!getSysBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSys());
        }
        if (!getSysVerBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getSysVer());
        }
        if (!getAppVerBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getAppVer());
        }
        if (!getDeviceIdBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getDeviceId());
        }
        if (!getMacBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getMac());
        }
        if (!getImeiBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getImei());
        }
        if (!getSimNumBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getSimNum());
        }
        if (!getRegionBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getRegion());
        }
        if (!getCapsupportBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getCapsupport());
        }
        if (!getClientipBytes().isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getClientip());
        }
        for (Map.Entry<String, String> entry
                : internalGetExtmap().entrySet()) {
            // Per entry: one tag byte for field 13, a length varint, and the entry body. With key
            // "k" and value "v", the body is 3 + 3 = 6 bytes, so the entry adds 1 + 1 + 6 = 8.
            size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    13, entry.getKey(), entry.getValue());
        }
        // Stored so later calls, including those made during writeTo by the library, skip the walk
        // over fields.
        memoizedSerializedSize = size;
        return size;
    }

    public static ProtoHeader parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a whole ByteString into a new message through DEFAULT_INSTANCE's parse path; bad
        // input comes back as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoHeader parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed along to the map entry parser; this message declares no
        // extensions of its own.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoHeader parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Byte-array form of the same full-input parse.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoHeader parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoHeader parseFrom(InputStream input)
            throws IOException {
        // Reads the stream up to its end as one message; for several messages on one stream use
        // parseDelimitedFrom.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoHeader parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message, as written by writeDelimitedTo, so
        // several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoHeader parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from an existing CodedInputStream, stopping at tag 0 or an end-group tag as
        // handled in MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the frozen empty instance; the first change calls copyOnWrite,
        // so the template itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoHeader prototype) {
        // Starts from the empty instance and merges the prototype in. Through VISIT, non-empty
        // strings are copied and map entries are added, so the result matches the prototype's
        // fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ProtoHeader getDefaultInstance() {
        // Shared, frozen empty message. The clear methods reset fields to its values, and the
        // parse methods use it as their starting point.
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code ProtoHeader}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ProtoHeader, Builder> implements
            // @@protoc_insertion_point(builder_implements:ProtoHeader)
            ProtoHeaderOrBuilder {
        // Construct using ProtoHeader.newBuilder()
        private Builder() {
            // The builder's starting instance is the shared default; copyOnWrite later swaps in a
            // private mutable copy before any setter runs.
            super(ProtoHeader.fetchDefaultInstance());
        }

        /**
         * <code>string infVer = 1;</code>
         */
        @Override
        public String getInfVer() {
            // Builder getters read straight from the instance being built, so they reflect every
            // setter call made so far.
            return instance.getInfVer();
        }
        /**
         * <code>string infVer = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInfVerBytes() {
            return instance.getInfVerBytes();
        }
        /**
         * <code>string infVer = 1;</code>
         */
        public Builder setInfVer(
                String value) {
            // copyOnWrite must come before the assign call. Without it the setter would change an
            // instance that the default or an earlier build may still share.
            copyOnWrite();
            // The null check in the private setter runs after the copy, so a null argument throws
            // but leaves the builder's values unchanged.
            ProtoHeader.assignInfVer(instance, value);
            return this;

        }
        /**
         * <code>string infVer = 1;</code>
         */
        public Builder clearInfVer() {
            copyOnWrite();
            // Clearing also copies first, even when the field is already empty.
            ProtoHeader.wipeInfVer(instance);
            return this;
        }
        /**
         * <code>string infVer = 1;</code>
         */
        public Builder setInfVerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // If the bytes fail the UTF-8 check, the exception leaves the copied instance with its
            // old infVer.
            ProtoHeader.assignInfVerBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        @Override
        public String getAppId() {
            return instance.getAppId();
        }
        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAppIdBytes() {
            return instance.getAppIdBytes();
        }
        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        public Builder setAppId(
                String value) {
            // Same copy-then-assign order as every builder setter: copy first, then the private
            // setter does the null check and stores the value.
            copyOnWrite();
            ProtoHeader.assignAppId(instance, value);
            return this;

        }
        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        public Builder clearAppId() {
            // Resets appId on the builder's private copy to the default instance's value.
            copyOnWrite();
            ProtoHeader.wipeAppId(instance);
            return this;
        }
        /**
         * <pre>
         *业务ID
         * </pre>
         *
         * <code>string appId = 2;</code>
         */
        public Builder setAppIdBytes(
                com.google.protobuf.ByteString value) {
            // Bytes are checked for UTF-8 on the private copy before the field changes.
            copyOnWrite();
            ProtoHeader.assignAppIdBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *android ios
         * </pre>
         *
         * <code>string sys = 3;</code>
         */
        @Override
        public String getSys() {
            return instance.getSys();
        }
        /**
         * <pre>
         *android ios
         * </pre>
         *
         * <code>string sys = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSysBytes() {
            return instance.getSysBytes();
        }
        /**
         * <pre>
         *android ios
         * </pre>
         *
         * <code>string sys = 3;</code>
         */
        public Builder setSys(
                String value) {
            // Copies, then delegates; a null value throws from the private setter.
            copyOnWrite();
            ProtoHeader.assignSys(instance, value);
            return this;

        }
        /**
         * <pre>
         *android ios
         * </pre>
         *
         * <code>string sys = 3;</code>
         */
        public Builder clearSys() {
            // Clears sys on the copy only, never on a message already built.
            copyOnWrite();
            ProtoHeader.wipeSys(instance);
            return this;
        }
        /**
         * <pre>
         *android ios
         * </pre>
         *
         * <code>string sys = 3;</code>
         */
        public Builder setSysBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws and sys keeps its previous value.
            copyOnWrite();
            ProtoHeader.assignSysBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *android设备version
         * </pre>
         *
         * <code>string sysVer = 4;</code>
         */
        @Override
        public String getSysVer() {
            return instance.getSysVer();
        }
        /**
         * <pre>
         *android设备version
         * </pre>
         *
         * <code>string sysVer = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSysVerBytes() {
            return instance.getSysVerBytes();
        }
        /**
         * <pre>
         *android设备version
         * </pre>
         *
         * <code>string sysVer = 4;</code>
         */
        public Builder setSysVer(
                String value) {
            // Copy-then-assign, as above.
            copyOnWrite();
            ProtoHeader.assignSysVer(instance, value);
            return this;

        }
        /**
         * <pre>
         *android设备version
         * </pre>
         *
         * <code>string sysVer = 4;</code>
         */
        public Builder clearSysVer() {
            // Clears sysVer on the copy.
            copyOnWrite();
            ProtoHeader.wipeSysVer(instance);
            return this;
        }
        /**
         * <pre>
         *android设备version
         * </pre>
         *
         * <code>string sysVer = 4;</code>
         */
        public Builder setSysVerBytes(
                com.google.protobuf.ByteString value) {
            // UTF-8 check applies before the change.
            copyOnWrite();
            ProtoHeader.assignSysVerBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *app业务端标明自己的版本号
         * </pre>
         *
         * <code>string appVer = 5;</code>
         */
        @Override
        public String getAppVer() {
            return instance.getAppVer();
        }
        /**
         * <pre>
         *app业务端标明自己的版本号
         * </pre>
         *
         * <code>string appVer = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAppVerBytes() {
            return instance.getAppVerBytes();
        }
        /**
         * <pre>
         *app业务端标明自己的版本号
         * </pre>
         *
         * <code>string appVer = 5;</code>
         */
        public Builder setAppVer(
                String value) {
            // Copy-then-assign for appVer.
            copyOnWrite();
            ProtoHeader.assignAppVer(instance, value);
            return this;

        }
        /**
         * <pre>
         *app业务端标明自己的版本号
         * </pre>
         *
         * <code>string appVer = 5;</code>
         */
        public Builder clearAppVer() {
            // Resets appVer on the copy.
            copyOnWrite();
            ProtoHeader.wipeAppVer(instance);
            return this;
        }
        /**
         * <pre>
         *app业务端标明自己的版本号
         * </pre>
         *
         * <code>string appVer = 5;</code>
         */
        public Builder setAppVerBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignAppVerBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *用户设备上的唯一标识
         * </pre>
         *
         * <code>string deviceId = 6;</code>
         */
        @Override
        public String getDeviceId() {
            return instance.getDeviceId();
        }
        /**
         * <pre>
         *用户设备上的唯一标识
         * </pre>
         *
         * <code>string deviceId = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }
        /**
         * <pre>
         *用户设备上的唯一标识
         * </pre>
         *
         * <code>string deviceId = 6;</code>
         */
        public Builder setDeviceId(
                String value) {
            // Copy-then-assign for deviceId.
            copyOnWrite();
            ProtoHeader.assignDeviceId(instance, value);
            return this;

        }
        /**
         * <pre>
         *用户设备上的唯一标识
         * </pre>
         *
         * <code>string deviceId = 6;</code>
         */
        public Builder clearDeviceId() {
            // Resets deviceId on the copy.
            copyOnWrite();
            ProtoHeader.wipeDeviceId(instance);
            return this;
        }
        /**
         * <pre>
         *用户设备上的唯一标识
         * </pre>
         *
         * <code>string deviceId = 6;</code>
         */
        public Builder setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignDeviceIdBytes(instance, value);
            return this;

        }

        /**
         * <code>string mac = 7;</code>
         */
        @Override
        public String getMac() {
            return instance.getMac();
        }
        /**
         * <code>string mac = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMacBytes() {
            return instance.getMacBytes();
        }
        /**
         * <code>string mac = 7;</code>
         */
        public Builder setMac(
                String value) {
            // Copy-then-assign for mac.
            copyOnWrite();
            ProtoHeader.assignMac(instance, value);
            return this;

        }
        /**
         * <code>string mac = 7;</code>
         */
        public Builder clearMac() {
            // Resets mac on the copy.
            copyOnWrite();
            ProtoHeader.wipeMac(instance);
            return this;
        }
        /**
         * <code>string mac = 7;</code>
         */
        public Builder setMacBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignMacBytes(instance, value);
            return this;

        }

        /**
         * <code>string imei = 8;</code>
         */
        @Override
        public String getImei() {
            return instance.getImei();
        }
        /**
         * <code>string imei = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getImeiBytes() {
            return instance.getImeiBytes();
        }
        /**
         * <code>string imei = 8;</code>
         */
        public Builder setImei(
                String value) {
            // Copy-then-assign for imei.
            copyOnWrite();
            ProtoHeader.assignImei(instance, value);
            return this;

        }
        /**
         * <code>string imei = 8;</code>
         */
        public Builder clearImei() {
            // Resets imei on the copy.
            copyOnWrite();
            ProtoHeader.wipeImei(instance);
            return this;
        }
        /**
         * <code>string imei = 8;</code>
         */
        public Builder setImeiBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignImeiBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string simNum = 9;</code>
         */
        @Override
        public String getSimNum() {
            return instance.getSimNum();
        }
        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string simNum = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSimNumBytes() {
            return instance.getSimNumBytes();
        }
        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string simNum = 9;</code>
         */
        public Builder setSimNum(
                String value) {
            // Copy-then-assign for simNum.
            copyOnWrite();
            ProtoHeader.assignSimNum(instance, value);
            return this;

        }
        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string simNum = 9;</code>
         */
        public Builder clearSimNum() {
            // Resets simNum on the copy.
            copyOnWrite();
            ProtoHeader.wipeSimNum(instance);
            return this;
        }
        /**
         * <pre>
         *手机号
         * </pre>
         *
         * <code>string simNum = 9;</code>
         */
        public Builder setSimNumBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignSimNumBytes(instance, value);
            return this;

        }

        /**
         * <code>string region = 10;</code>
         */
        @Override
        public String getRegion() {
            return instance.getRegion();
        }
        /**
         * <code>string region = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }
        /**
         * <code>string region = 10;</code>
         */
        public Builder setRegion(
                String value) {
            // Copy-then-assign for region.
            copyOnWrite();
            ProtoHeader.assignRegion(instance, value);
            return this;

        }
        /**
         * <code>string region = 10;</code>
         */
        public Builder clearRegion() {
            // Resets region on the copy.
            copyOnWrite();
            ProtoHeader.wipeRegion(instance);
            return this;
        }
        /**
         * <code>string region = 10;</code>
         */
        public Builder setRegionBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignRegionBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         *终端所具备的能力描述
         * </pre>
         *
         * <code>string capsupport = 11;</code>
         */
        @Override
        public String getCapsupport() {
            return instance.getCapsupport();
        }
        /**
         * <pre>
         *终端所具备的能力描述
         * </pre>
         *
         * <code>string capsupport = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCapsupportBytes() {
            return instance.getCapsupportBytes();
        }
        /**
         * <pre>
         *终端所具备的能力描述
         * </pre>
         *
         * <code>string capsupport = 11;</code>
         */
        public Builder setCapsupport(
                String value) {
            // Copy-then-assign for capsupport.
            copyOnWrite();
            ProtoHeader.assignCapsupport(instance, value);
            return this;

        }
        /**
         * <pre>
         *终端所具备的能力描述
         * </pre>
         *
         * <code>string capsupport = 11;</code>
         */
        public Builder clearCapsupport() {
            // Resets capsupport on the copy.
            copyOnWrite();
            ProtoHeader.wipeCapsupport(instance);
            return this;
        }
        /**
         * <pre>
         *终端所具备的能力描述
         * </pre>
         *
         * <code>string capsupport = 11;</code>
         */
        public Builder setCapsupportBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignCapsupportBytes(instance, value);
            return this;

        }

        /**
         * <pre>
         * 客户端自己的公网ip
         * </pre>
         *
         * <code>string clientip = 12;</code>
         */
        @Override
        public String getClientip() {
            return instance.getClientip();
        }
        /**
         * <pre>
         * 客户端自己的公网ip
         * </pre>
         *
         * <code>string clientip = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getClientipBytes() {
            return instance.getClientipBytes();
        }
        /**
         * <pre>
         * 客户端自己的公网ip
         * </pre>
         *
         * <code>string clientip = 12;</code>
         */
        public Builder setClientip(
                String value) {
            // Copy-then-assign for clientip.
            copyOnWrite();
            ProtoHeader.assignClientip(instance, value);
            return this;

        }
        /**
         * <pre>
         * 客户端自己的公网ip
         * </pre>
         *
         * <code>string clientip = 12;</code>
         */
        public Builder clearClientip() {
            // Resets clientip on the copy.
            copyOnWrite();
            ProtoHeader.wipeClientip(instance);
            return this;
        }
        /**
         * <pre>
         * 客户端自己的公网ip
         * </pre>
         *
         * <code>string clientip = 12;</code>
         */
        public Builder setClientipBytes(
                com.google.protobuf.ByteString value) {
            // Byte form, UTF-8 checked.
            copyOnWrite();
            ProtoHeader.assignClientipBytes(instance, value);
            return this;

        }

        /**
         * Reads the size from the instance's unmodifiable view without copying the map.
         */
        @Override
        public int getExtmapCount() {
            return instance.getExtmapMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        @Override
        public boolean containsExtmap(
                String key) {
            // Null key rejected before the lookup, matching the message's own containsExtmap.
            if (key == null) { throw new NullPointerException(); }
            return instance.getExtmapMap().containsKey(key);
        }
        /**
         * Use {@link #getExtmapMap()} instead.
         */
        @Deprecated
        @Override
        public Map<String, String> getExtmap() {
            return getExtmapMap();
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        @Override
        public Map<String, String> getExtmapMap() {
            // Adds another unmodifiable layer over the instance's view; map writes go only through
            // the put, remove and clear methods below.
            return java.util.Collections.unmodifiableMap(
                    instance.getExtmapMap());
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        @Override
        public String getExtmapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getExtmapMap();
            // A missing key yields defaultValue; no entry is created.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        @Override
        public String getExtmapOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getExtmapMap();
            // A missing key raises IllegalArgumentException, the same as the message's own
            // getExtmapOrThrow.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearExtmap() {
            // The copy comes first. mutableExtmap then swaps the shared or frozen map for a
            // mutable copy before clear runs.
            copyOnWrite();
            ProtoHeader.mutableExtmap(instance).clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        public Builder removeExtmap(
                String key) {
            // The key is checked before copyOnWrite, so a null key does not trigger a copy.
            // Removing an absent key changes nothing.
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            ProtoHeader.mutableExtmap(instance).remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        public Builder putExtmap(
                String key,
                String value) {
            // Both nulls are rejected before copying. A repeated key replaces the earlier value,
            // so putExtmap("a","1") then putExtmap("a","2") leaves one entry "a"="2".
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            ProtoHeader.mutableExtmap(instance).put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; extmap = 13;</code>
         */
        public Builder putAllExtmap(
                Map<String, String> values) {
            // Unlike putExtmap, this method does no null checks of its own; entries are handed to
            // the map's putAll, and later duplicates overwrite earlier ones.
            copyOnWrite();
            ProtoHeader.mutableExtmap(instance).putAll(values);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ProtoHeader)
    }

    /**
     * Single entry point through which the base class asks for construction, freezing, merging,
     * parsing, the default instance and the parser. Unknown requests end in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and the shared empty map, used as the target
                // of copies and parses.
                return new ProtoHeader();
            }
            case IS_INITIALIZED: {
                // No field here is required, so the initialization check needs nothing beyond
                // returning a non-null object.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the map needs freezing because Strings are already immutable. After this,
                // any write must go through a mutable copy.
                extmap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message being compared or merged in. Each
                // visitString call gets both values and whether each is non-empty, and its result
                // replaces this field.
                Visitor visitor = (Visitor) arg0;
                ProtoHeader other = (ProtoHeader) arg1;
                // Under a merge, a non-empty value from other replaces this one, and an empty one
                // leaves this field alone. For example, merging infVer "" into "2" keeps "2".
                infVer_ = visitor.visitString(!infVer_.isEmpty(), infVer_,
                        !other.infVer_.isEmpty(), other.infVer_);
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                        !other.appId_.isEmpty(), other.appId_);
                sys_ = visitor.visitString(!sys_.isEmpty(), sys_,
                        !other.sys_.isEmpty(), other.sys_);
                sysVer_ = visitor.visitString(!sysVer_.isEmpty(), sysVer_,
                        !other.sysVer_.isEmpty(), other.sysVer_);
                appVer_ = visitor.visitString(!appVer_.isEmpty(), appVer_,
                        !other.appVer_.isEmpty(), other.appVer_);
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
                        !other.deviceId_.isEmpty(), other.deviceId_);
                mac_ = visitor.visitString(!mac_.isEmpty(), mac_,
                        !other.mac_.isEmpty(), other.mac_);
                imei_ = visitor.visitString(!imei_.isEmpty(), imei_,
                        !other.imei_.isEmpty(), other.imei_);
                simNum_ = visitor.visitString(!simNum_.isEmpty(), simNum_,
                        !other.simNum_.isEmpty(), other.simNum_);
                region_ = visitor.visitString(!region_.isEmpty(), region_,
                        !other.region_.isEmpty(), other.region_);
                capsupport_ = visitor.visitString(!capsupport_.isEmpty(), capsupport_,
                        !other.capsupport_.isEmpty(), other.capsupport_);
                clientip_ = visitor.visitString(!clientip_.isEmpty(), clientip_,
                        !other.clientip_.isEmpty(), other.clientip_);
                // Map merging is done by the visitor; under a merge, other's entries are added and
                // a shared key takes other's value.
                extmap_= visitor.visitMap(extmap_, other.internalGetExtmap());
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Presence bits are combined only for merges; other visitors, such as an
                    // equality check, leave them alone.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time until end of input (tag 0) or an end-group tag. A field
                // that appears twice keeps the last value read.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their bytes thrown away; this class
                                // does not keep them. skipField returns false for an end-group
                                // tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 makes readStringRequireUtf8 throw, so a parsed
                                // string field holds only valid text, as the byte setters require.
                                String s = input.readStringRequireUtf8();

                                infVer_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                appId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sys_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                sysVer_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                appVer_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                deviceId_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                mac_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                imei_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                simNum_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                region_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                capsupport_ = s;
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                clientip_ = s;
                                break;
                            }
                            case 106: {
                                // The map may still be the shared immutable empty map or a frozen
                                // one, so a mutable copy is taken before the first entry is added.
                                if (!extmap_.isMutable()) {
                                    extmap_ =
                                            extmap_.mutableCopy();
                                }
                                // Reads one length-delimited entry and puts it into the map; a
                                // repeated key in the input overwrites the earlier value.
                                ExtmapDefaultEntryHolder.defaultEntry.parseInto(extmap_, input, extensionRegistry);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // inside a RuntimeException. setUnfinishedMessage attaches this partly
                        // filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same partial message, so callers see one exception type for
                        // both.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
            // through to this case, so a parse returns DEFAULT_INSTANCE and the parsed data stays
            // in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER lets callers skip the lock once it
                // is set, and the lock makes sure only one parser is built when threads race.
                if (PARSER == null) {
                    synchronized (ProtoHeader.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method kind not handled above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ProtoHeader)
    private static final ProtoHeader DEFAULT_INSTANCE;
    static {
        // Built in a static block so the empty message exists before any parse, builder or clear
        // method needs it.
        DEFAULT_INSTANCE = new ProtoHeader();
        // Freezes the shared map field so that the one default object cannot gain entries through
        // the normal write paths.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Filled in lazily by GET_PARSER; volatile so that a thread seeing a non-null value also sees
     * the fully built parser.
     */
    private static volatile Parser<ProtoHeader> PARSER;

}
