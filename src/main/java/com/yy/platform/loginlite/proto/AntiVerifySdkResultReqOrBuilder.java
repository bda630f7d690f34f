/*
 * Read access to the risk-check result report: business name, uid, ip, result and token bytes,
 * token type and scene.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface AntiVerifySdkResultReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasBizName();
    String getBizName();
    ByteString getBizNameBytes();
    /**
     * Every field has a has-method, so a uid explicitly set to 0 can be told apart from an unset
     * one.
     */
    boolean hasUid();
    long getUid();
    boolean hasIp();
    int getIp();
    boolean hasResult();
    ByteString getResult();
    boolean hasTokenType();
    int getTokenType();
    boolean hasToken();
    ByteString getToken();
    boolean hasScene();
    String getScene();
    ByteString getSceneBytes();
}
