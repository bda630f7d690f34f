package com.ai.marki.protobuf;

/**
 * Read-only view implemented by both UserId and its Builder, so code that only reads fields
 * accepts either. In UserId the string getters never return null, and unset fields read as 0 or
 * "".
 */
public interface UserIdOrBuilder extends
        // @@protoc_insertion_point(interface_extends:UserId)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 lUid = 1;</code>
     * @return The lUid.
     */
    long getLUid();

    /**
     * <code>string sVersion = 2;</code>
     * @return The sVersion.
     */
    java.lang.String getSVersion();
    /**
     * <code>string sVersion = 2;</code>
     * @return The bytes for sVersion.
     */
    com.google.protobuf.ByteString
    getSVersionBytes();

    /**
     * <code>string sGuid = 3;</code>
     * @return The sGuid.
     */
    java.lang.String getSGuid();
    /**
     * <code>string sGuid = 3;</code>
     * @return The bytes for sGuid.
     */
    com.google.protobuf.ByteString
    getSGuidBytes();

    /**
     * <code>string sCountry = 4;</code>
     * @return The sCountry.
     */
    java.lang.String getSCountry();
    /**
     * <code>string sCountry = 4;</code>
     * @return The bytes for sCountry.
     */
    com.google.protobuf.ByteString
    getSCountryBytes();

    /**
     * <code>string sToken = 5;</code>
     * @return The sToken.
     */
    java.lang.String getSToken();
    /**
     * <code>string sToken = 5;</code>
     * @return The bytes for sToken.
     */
    com.google.protobuf.ByteString
    getSTokenBytes();

    /**
     * <code>int32 iTZSec = 6;</code>
     * @return The iTZSec.
     */
    int getITZSec();

    /**
     * <code>string language = 7;</code>
     * @return The language.
     */
    java.lang.String getLanguage();
    /**
     * <code>string language = 7;</code>
     * @return The bytes for language.
     */
    com.google.protobuf.ByteString
    getLanguageBytes();

    /**
     * <code>string sLanguage = 8;</code>
     * @return The sLanguage.
     */
    java.lang.String getSLanguage();
    /**
     * <code>string sLanguage = 8;</code>
     * @return The bytes for sLanguage.
     */
    com.google.protobuf.ByteString
    getSLanguageBytes();
}
