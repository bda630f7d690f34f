/*
 * Read side of the client header that request messages carry through getPrheader: interface and
 * app versions, app id, system and its version, device ids, SIM number, region, capabilities,
 * client ip and an extension map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface ProtoHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getInfVer();
    ByteString getInfVerBytes();
    String getAppId();
    ByteString getAppIdBytes();
    String getSys();
    ByteString getSysBytes();
    String getSysVer();
    ByteString getSysVerBytes();
    String getAppVer();
    ByteString getAppVerBytes();
    String getDeviceId();
    ByteString getDeviceIdBytes();
    String getMac();
    ByteString getMacBytes();
    String getImei();
    ByteString getImeiBytes();
    String getSimNum();
    ByteString getSimNumBytes();
    String getRegion();
    ByteString getRegionBytes();
    String getCapsupport();
    ByteString getCapsupportBytes();
    String getClientip();
    ByteString getClientipBytes();
    /**
     * getExtmap and getExtmapMap give the same map; for a single key use containsExtmap or
     * getExtmapOrDefault, since getExtmapOrThrow throws when the key is absent.
     */
    Map<String, String> getExtmap();
    int getExtmapCount();
    boolean containsExtmap(String key);
    Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key,
            String defaultValue);
    String getExtmapOrThrow(String key);
}
