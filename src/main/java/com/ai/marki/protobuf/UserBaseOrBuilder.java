package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserBase and its Builder, so the same code can read fields from either.
 * String getters return the empty string when a field is unset, and the Bytes forms give that same
 * text encoded as UTF-8.
 */
public interface UserBaseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
     */
    EGender getEGender();

    /**
     * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
     */
    int getEGenderValue();

    /**
     * <code>int32 iLogintype = 5;</code>
     */
    int getILogintype();

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 lUid = 1;</code>
     */
    long getLUid();

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string sNickname = 2;</code>
     */
    String getSNickname();

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string sNickname = 2;</code>
     */
    ByteString getSNicknameBytes();

    /**
     * <code>string sIcon = 3;</code>
     */
    String getSIcon();

    /**
     * <code>string sIcon = 3;</code>
     */
    ByteString getSIconBytes();

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string sPhone = 6;</code>
     */
    String getSPhone();

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string sPhone = 6;</code>
     */
    ByteString getSPhoneBytes();
}
