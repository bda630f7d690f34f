/*
 * Builds an AntiGetSdkCodeReq holding the business code, uid, ip 0 and a fixed client version, and
 * the base class sends it to svc_anti_codegetverify. The AntiGetSdkCodeRspHw reply is parsed from
 * bytes or a stream. The service and function names do not depend on the test flag.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AntiGetSdkCodeRequest extends AntiBaseRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {
    public static final String TAG = "c";

    public String token;

    public AntiGetSdkCodeRequest(String appId, String itnaKey, String token) {
        super(appId, itnaKey);
        this.token = token;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getServiceName(boolean isTestEnv) {
        return "svc_anti_codegetverify";
    }

    @Override
    public String getFunctionName(boolean isTestEnv) {
        return "AntiGetSdkCodeReq";
    }

    @Override
    public AntiGetSdkCodeReq buildRequest(long uid, String code) {
        AntiGetSdkCodeReq req = AntiGetSdkCodeReq.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setIp(0)
                .setClientVer("1.7.6.6")
                .build();
        return req;
    }

    @Override
    public AntiGetSdkCodeRspHw onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // Parses the reply through a builder, so one call yields a complete immutable message.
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
