/*
 * Handles the reply to syncPcid's get-code request. Both outcomes report the "pcid_getcode" stage.
 * On success, the code bytes are passed to runPcidCode on PcidUtil's executor together with the
 * captured uid, biz name and type.
 */
package com.platform.riskcontrol.sdk.core.anti;

import com.google.protobuf.ByteString;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

class PcidCallback implements IAntiResponse<AntiGetSdkCodeRspHw> {
    private final AntiFraud antiFraud;
    private final long uid;
    private final String bizName;
    private final int type;

    public PcidCallback(AntiFraud antiFraud, long uid, String bizName, int type) {
        this.antiFraud = antiFraud;
        this.uid = uid;
        this.bizName = bizName;
        this.type = type;
    }

    @Override
    public void onSuccess(int code, String msg, AntiGetSdkCodeRspHw data, long durationMs) {
        antiFraud.reportResult("pcid_getcode", 2, durationMs, code, msg);
        ByteString pcidCode = data.getCode();
        // A null code becomes an empty array before it reaches runPcidCode. type carries the
        // checkType that was given to syncPcid.
        PcidUtil.getExecutor().execute(() -> AntiFraud.runPcidTask(antiFraud, uid, bizName, pcidCode == null ? "".getBytes() : pcidCode.toByteArray(), type));
    }

    @Override
    public void onFail(int code, String msg, long durationMs) {
        antiFraud.reportResult("pcid_getcode", 2, durationMs, code, msg);
    }
}
