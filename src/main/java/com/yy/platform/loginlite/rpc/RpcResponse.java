/*
 * Converts a channel Response2 into an RpcResponse holding the raw reply bytes. When the response
 * carries HTTP statistics, it also holds a JSON string of the timings, retry count, host and
 * direct-IP flag. timingJson stays null when statistics are absent or when building the JSON
 * throws JSONException; data is set either way.
 */
package com.yy.platform.loginlite.rpc;

import com.yy.platform.base.Response2;

import org.json.JSONException;
import org.json.JSONObject;

public final class RpcResponse {
    public byte[] data;
    public String timingJson;

    public static RpcResponse fromResponse(Response2 response2) {
        RpcResponse response = new RpcResponse();
        response.data = response2.getData();
        Response2.HttpStatistics statistics = response2.getStatistics();
        if (statistics != null) {
            // The string is assigned only after all eleven keys are put, so a partly built object
            // is never exposed.
            try {
                JSONObject timingJson = new JSONObject();
                timingJson.put("dnsTime", statistics.getDnsTime());
                timingJson.put("connectTime", statistics.getConnectTime());
                timingJson.put("secureTime", statistics.getSecureTime());
                timingJson.put("requestHeadersTime", statistics.getRequestHeadersTime());
                timingJson.put("requestBodyTime", statistics.getRequestBodyTime());
                timingJson.put("responseHeadersTime", statistics.getResponseHeadersTime());
                timingJson.put("responseBodyTime", statistics.getResponseBodyTime());
                timingJson.put("totalTime", statistics.getTotalTime());
                timingJson.put("retryNumber", statistics.getRetryNumber());
                timingJson.put("host", statistics.getHost());
                timingJson.put("directIp", statistics.isDirectIp());
                response.timingJson = timingJson.toString();
            } catch (JSONException ignored) {

            }
        }
        return response;
    }

    public String getTimingJson() {
        return this.timingJson;
    }
}
