package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Code fetch through the hw service with only biz name, uid and ip, so no sdk version or scene is sent.
 */
public class AntiGetSdkCodeRequestHw extends AntiBaseRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {
    public static final String TAG = "j";

    public AntiGetSdkCodeRequestHw(String appId, String itnaKey) {
        super(appId, itnaKey);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getServiceName(boolean isTestEnv) {
        // The test name shares no suffix pattern with the production name, so keep both branches
        // in step by hand.
        if (isTestEnv) {
            return "joyyrisk_gateway_pcid_hw_test";
        }
        return "svc_anti_codegetverify_service_hw";
    }

    @Override
    public String getFunctionName(boolean isTestEnv) {
        return "AntiGetSdkCodeReqHw";
    }

    @Override
    public AntiGetSdkCodeReq buildRequest(long uid, String code) {
        // Only biz name, uid and ip are set; a null code makes the setter throw, which sendRequest
        // reports as 20900.
        AntiGetSdkCodeReq req = AntiGetSdkCodeReq.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setIp(0)
                .build();
        return req;
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return AntiGetSdkCodeRspHw.newBuilder().mergeFrom(bytes).build();
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataStream(InputStream inputStream) throws IOException {
        // mergeFrom reads until the end of the stream, so exactly one message with no length
        // prefix is expected.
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
