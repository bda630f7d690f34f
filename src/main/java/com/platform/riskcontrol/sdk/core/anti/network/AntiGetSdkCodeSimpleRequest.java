/*
 * Builds a request message holding only the business code, uid and ip 0, and the base class sends
 * it. This class converts the request to protobuf bytes or a stream and parses the
 * AntiGetSdkCodeRspHw reply. The names ignore the test flag.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Same service, function and request type as AntiGetSdkCodeRequest, but it sends no sdk version.
 */
public class AntiGetSdkCodeSimpleRequest extends AntiBaseRequest<AntiGetSdkCodeReq, AntiGetSdkCodeRspHw> {
    public static final String TAG = "f";

    public AntiGetSdkCodeSimpleRequest(String appId, String itnaKey) {
        super(appId, itnaKey);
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
        // The client version and scene are left unset in this message.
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
        // Consumes the stream to its end as a single message; an IOException propagates to the
        // sender.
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
