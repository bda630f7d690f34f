/*
 * Builds the same AntiGetPcidProxyHwRequest as AntiGetPcidRequestHw, from the stored byte array,
 * uid, business code and a JSON scene string, and uses the same response type. It is sent under
 * its own tag, service name and function name. The remaining methods convert messages to and from
 * protobuf bytes or streams for the sender.
 */
package com.platform.riskcontrol.sdk.core.anti.network;

import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.loginlite.proto.AntiGetPcid;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AntiGetPcidRequestIntl extends AntiBaseRequest<AntiGetPcid.AntiGetPcidProxyHwRequest, AntiGetPcid.AntiGetPcidProxyHwResponse> {
    public static final String TAG = "e";

    /**
     * A null value becomes an empty byte array in buildRequest. ByteString.copyFrom copies the
     * array, so later changes to it do not reach a built request.
     */
    public byte[] result;

    public AntiGetPcidRequestIntl(String appId, String itnaKey, byte[] result) {
        super(appId, itnaKey);
        this.result = result;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * isTestEnv is ignored here and in getFunctionName, so test and production use the same names.
     */
    @Override
    public String getServiceName(boolean isTestEnv) {
        return "svc_anti_pcid_service_intl";
    }

    @Override
    public String getFunctionName(boolean isTestEnv) {
        return "AntiGetPcidReqIntl";
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwRequest buildRequest(long uid, String code) throws JSONException {
        // A JSONException from these puts reaches sendRequest and is reported as result code
        // 20103.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sdkver", "1.7.6.6");
        jsonObject.put("fin", Build.FINGERPRINT);
        jsonObject.put("scene", "1");
        String ext = jsonObject.toString();

        AntiGetPcid.AntiGetPcidProxyHwRequest req = AntiGetPcid.AntiGetPcidProxyHwRequest.newBuilder()
                .setBizName(code)
                .setUid(uid)
                .setSdkData(ByteString.copyFrom(result == null ? "".getBytes() : result))
                .setIp(0)
                .setScene(ext)
                .build();
        return req;
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwResponse onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return AntiGetPcid.AntiGetPcidProxyHwResponse.newBuilder().mergeFrom(bytes).build();
    }

    @Override
    public AntiGetPcid.AntiGetPcidProxyHwResponse onParseDataStream(InputStream inputStream) throws IOException {
        // Reads the stream to its end as one message.
        return AntiGetPcid.AntiGetPcidProxyHwResponse.newBuilder().mergeFrom(inputStream).build();
    }

    @Override
    public byte[] onWriteDataBytes(AntiGetPcid.AntiGetPcidProxyHwRequest req) {
        return req.toByteArray();
    }

    @Override
    public void onWriteDataStream(AntiGetPcid.AntiGetPcidProxyHwRequest req, OutputStream outputStream) throws IOException {
        req.writeTo(outputStream);
    }

}
