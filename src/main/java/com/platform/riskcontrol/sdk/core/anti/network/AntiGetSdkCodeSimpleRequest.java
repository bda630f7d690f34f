package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.platform.riskcontrol.sdk.core.anti.proto.AntiGetSdkCodeReq2;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.PcidSdkCodeResp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Same service, function and request type as AntiGetSdkCodeRequest, but it sends no sdk version
 * and parses the reply as PcidSdkCodeResp, not AntiGetSdkCodeResp.
 */
public class AntiGetSdkCodeSimpleRequest extends AntiBaseRequest<AntiGetSdkCodeReq2, PcidSdkCodeResp> {
    public static final String TAG = "f";

    /**
     * Holds no extra state; only uid and code change between calls.
     */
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
    public AntiGetSdkCodeReq2 buildRequest(long uid, String code) {
        AntiGetSdkCodeReq2 req = AntiGetSdkCodeReq2.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setIp(0)
                .build();
        return req;
    }

    @Override
    public PcidSdkCodeResp onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // The whole array is one message; build() throws only for unset required fields.
        PcidSdkCodeResp res = PcidSdkCodeResp.newBuilder().mergeFrom(bytes).build();
        return res;
    }

    @Override
    public PcidSdkCodeResp onParseDataStream(InputStream inputStream) throws IOException {
        // mergeFrom reads to the end of the stream, so the stream must hold exactly one message
        // with no length prefix.
        PcidSdkCodeResp res = PcidSdkCodeResp.newBuilder().mergeFrom(inputStream).build();
        return res;
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetSdkCodeReq2 req) {
        byte[] bytes = req.toByteArray();
        return bytes;
    }

    @Override
    public void onWriteDataStream(AntiGetSdkCodeReq2 req, OutputStream outputStream) throws IOException {
        req.writeTo(outputStream);
    }

}
