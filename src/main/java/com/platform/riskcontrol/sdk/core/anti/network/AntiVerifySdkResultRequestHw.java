/*
 * Sends the same message as AntiVerifySdkResultRequest to the hw gateway, whose service name
 * switches with the test flag. buildRequest packs the business code, uid, result bytes, flag and
 * sign bytes into an AntiVerifySdkResultReq. The remaining methods convert it to bytes or a stream
 * and parse the AntiVerifySdkResultRsp reply.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultReq;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultRsp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AntiVerifySdkResultRequestHw extends AntiBaseRequest<AntiVerifySdkResultReq, AntiVerifySdkResultRsp> {
    public static final String TAG = "h";

    /**
     * Both arrays may be null, in which case buildRequest substitutes an empty array.
     * ByteString.copyFrom copies them, so the built request does not share them.
     */
    public byte[] result;
    public byte[] sign;
    public int flag;

    public AntiVerifySdkResultRequestHw(String appId, String itnaKey, byte[] result,
                                        byte[] sign, int flag) {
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
        // The test flag picks the test gateway name; the function name does not change.
        if (isTestEnv) {
            return "joyyrisk_gateway_service_hw_test";
        }
        return "joyyrisk_gateway_service_hw";
    }

    @Override
    public String getFunctionName(boolean isTestEnv) {
        return "AntiVerifySdkResultReqHw";
    }

    @Override
    public AntiVerifySdkResultReq buildRequest(long uid, String code) {
        // The flag is sent as the token type and the sign bytes as the token; ip is always 0.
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
        return AntiVerifySdkResultRsp.newBuilder().mergeFrom(bytes).build();
    }

    @Override
    public AntiVerifySdkResultRsp onParseDataStream(InputStream inputStream) throws IOException {
        // Reads the stream to its end as a single message.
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
