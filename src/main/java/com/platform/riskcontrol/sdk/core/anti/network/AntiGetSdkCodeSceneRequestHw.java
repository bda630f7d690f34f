/*
 * Sends an AntiGetSdkCodeReq that adds a caller-chosen scene string through the hw gateway. The
 * scene is set in the constructor and read in buildRequest, which runs on the executor after
 * sendRequest. The base class sends the message, and this class serialises it and parses the
 * AntiGetSdkCodeRspHw reply.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AntiGetSdkCodeSceneRequestHw extends AntiBaseRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {
    public static final String TAG = "g";

    /**
     * Must be non-null when the request is built. The generated string setter rejects null, and
     * sendRequest turns that into result code 20900.
     */
    public String scene;

    public AntiGetSdkCodeSceneRequestHw(String appId, String itnaKey, String scene) {
        super(appId, itnaKey);
        this.scene = scene;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getServiceName(boolean isTestEnv) {
        // The test flag switches only the service name; the function name stays the same.
        if (isTestEnv) {
            return "joyyrisk_gateway_service_hw_test";
        }
        return "joyyrisk_gateway_service_hw";
    }

    @Override
    public String getFunctionName(boolean isTestEnv) {
        return "AntiGetSdkCodeSceneReqHw";
    }

    @Override
    public AntiGetSdkCodeReq buildRequest(long uid, String code) {
        AntiGetSdkCodeReq req = AntiGetSdkCodeReq.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setIp(0)
                .setClientVer("1.7.6.6")
                .setScene(scene)
                .build();
        return req;
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return AntiGetSdkCodeRspHw.newBuilder().mergeFrom(bytes).build();
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataStream(InputStream inputStream) throws IOException {
        return AntiGetSdkCodeRspHw.newBuilder().mergeFrom(inputStream).build();
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetSdkCodeReq req) {
        return req.toByteArray();
    }

    @Override
    public void onWriteDataStream(AntiGetSdkCodeReq req, OutputStream outputStream) throws IOException {
        req.writeTo(outputStream);
    }

}
