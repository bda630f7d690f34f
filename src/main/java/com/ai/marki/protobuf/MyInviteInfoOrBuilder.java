package com.ai.marki.protobuf;

/**
 * Read-only view shared by MyInviteInfo and its Builder, so code that only reads can accept
 * either. Unset numbers read as 0 and unset strings as "".
 */
public interface MyInviteInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 inviterUid = 1;</code>
     */
    long getInviterUid();

    /**
     * <code>string inviterName = 2;</code>
     */
    java.lang.String getInviterName();

    /**
     * <code>string inviterName = 2;</code>
     */
    com.google.protobuf.ByteString
    getInviterNameBytes();

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    java.lang.String getInviterAvatar();

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    com.google.protobuf.ByteString
    getInviterAvatarBytes();

    /**
     * <code>int64 myUid = 4;</code>
     */
    long getMyUid();

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    java.lang.String getMyInviteUrl();

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    com.google.protobuf.ByteString
    getMyInviteUrlBytes();

    /**
     * <code>string myInviteCode = 6;</code>
     */
    java.lang.String getMyInviteCode();

    /**
     * <code>string myInviteCode = 6;</code>
     */
    com.google.protobuf.ByteString
    getMyInviteCodeBytes();

    /**
     * <code>int32 canShareMyInviteUrl = 7;</code>
     */
    int getCanShareMyInviteUrl();

    /**
     * <code>int32 partnerType = 8;</code>
     */
    int getPartnerType();
}
