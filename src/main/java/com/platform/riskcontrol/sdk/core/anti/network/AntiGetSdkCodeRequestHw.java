package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.InvalidProtocolBufferException;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.PcidSdkCodeReq;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.PcidSdkCodeResp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Code fetch through the hw service using PcidSdkCodeReq, so no sdk version or scene is sent.
 */
public class AntiGetSdkCodeRequestHw extends AntiBaseRequest<PcidSdkCodeReq, PcidSdkCodeResp> {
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
    public PcidSdkCodeReq buildRequest(long uid, String code) {
        // Only code, uid and type are set; a null code makes the setter throw, which sendRequest
        // reports as 20900.
        PcidSdkCodeReq req = PcidSdkCodeReq.newBuilder()
                .setCode(code)
                .setUid(uid)
                .setType(0)
                .build();
        return req;
    }

    @Override
    public PcidSdkCodeResp onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        PcidSdkCodeResp res = PcidSdkCodeResp.newBuilder().mergeFrom(bytes).build();
        return res;
    }

    @Override
    public PcidSdkCodeResp onParseDataStream(InputStream inputStream) throws IOException {
        // mergeFrom reads until the end of the stream, so exactly one message with no length
        // prefix is expected.
        PcidSdkCodeResp res = PcidSdkCodeResp.newBuilder().mergeFrom(inputStream).build();
        return res;
    }

    @Override
    public byte[] onWriteDataBytes(PcidSdkCodeReq req) {
        byte[] bytes = req.toByteArray();
        return bytes;
    }

    @Override
    public void onWriteDataStream(PcidSdkCodeReq req, OutputStream outputStream) throws IOException {
        req.writeTo(outputStream);
    }

}
