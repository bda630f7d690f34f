/*
 * Read side of the reply to an SMS-code request: error code and text, dynamic-verification name,
 * session data, extras string and an ext map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface SendSmsRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsExtmap(String key);
    String getContext();
    ByteString getContextBytes();
    String getDescription();
    ByteString getDescriptionBytes();
    String getDynVer();
    ByteString getDynVerBytes();
    /**
     * Unlike SendEmailRsp it carries no server time, and its errors use Errcode rather than
     * ClientRegisterErr.
     */
    Errcode getErrcode();
    int getErrcodeValue();
    Map<String, String> getExtmap();
    int getExtmapCount();
    Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key, String defaultValue);
    String getExtmapOrThrow(String key);
    String getExtstr();
    ByteString getExtstrBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
}
