/*
 * Sends a result byte array, a sign byte array and an integer flag to svc_anti_codegetverify.
 * buildRequest packs them with the business code and uid into an AntiVerifySdkResultReq, and the
 * base class sends it. The AntiVerifySdkResultRsp reply is parsed from bytes or a stream, and the
 * names do not depend on the test flag.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultReq;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultRsp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AntiVerifySdkResultRequest extends AntiBaseRequest<AntiVerifySdkResultReq, AntiVerifySdkResultRsp> {
    public static final String TAG = "d";

    /**
     * result, sign and flag are fixed at construction and read on the executor thread when
     * buildRequest runs.
     */
    public byte[] result;
    public byte[] sign;
    public int flag;

    public AntiVerifySdkResultRequest(String appId, String itnaKey, byte[] result, byte[] sign, int flag) {
        super(appId, itnaKey);
        this.result = result;
        this.sign = sign;
        this.flag = flag;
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
        return "AntiVerifySdkResultReq";
    }

    @Override
    public AntiVerifySdkResultReq buildRequest(long uid, String code) {
        // result and sign each fall back to an empty byte array when null. flag goes into the
        // token type and sign into the token field, and ip is always 0.
        AntiVerifySdkResultReq req = AntiVerifySdkResultReq.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setResult(ByteString.copyFrom(result == null ? "".getBytes() : result))
                .setIp(0)
                .setTokenType(flag)
                .setToken(ByteString.copyFrom(sign == null ? "".getBytes() : sign))
                .build();
        return req;
    }

    @Override
    public AntiVerifySdkResultRsp onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // Merges the whole array into a fresh builder; malformed bytes raise
        // InvalidProtocolBufferException.
        return AntiVerifySdkResultRsp.newBuilder().mergeFrom(bytes).build();
    }

    @Override
    public AntiVerifySdkResultRsp onParseDataStream(InputStream inputStream) throws IOException {
        return AntiVerifySdkResultRsp.newBuilder().mergeFrom(inputStream).build();
    }

    @Override
    public byte[] onWriteDataBytes(AntiVerifySdkResultReq req) {
        return req.toByteArray();
    }

    @Override
    public void onWriteDataStream(AntiVerifySdkResultReq req, OutputStream outputStream) throws IOException {
        req.writeTo(outputStream);
    }

}
