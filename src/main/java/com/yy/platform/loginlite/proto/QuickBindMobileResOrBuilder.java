/*
 * Read side of the quick phone-binding reply: context, result code and message, and an ext map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface QuickBindMobileResOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsExt(String key);
    String getContext();
    ByteString getContextBytes();
    Map<String, String> getExt();
    int getExtCount();
    Map<String, String> getExtMap();
    String getExtOrDefault(String key,
            String defaultValue);
    String getExtOrThrow(String key);
    /**
     * The result code is a string rather than an enum or int, so it must be compared as text.
     */
    String getRescode();
    ByteString getRescodeBytes();
    String getResmsg();
    ByteString getResmsgBytes();
}
