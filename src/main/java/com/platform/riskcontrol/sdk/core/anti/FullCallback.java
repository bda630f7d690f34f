/*
 * Handles the reply to the get-code request sent by runAnticode. Both outcomes report the
 * "full_getcode" stage. On success, the returned code bytes and the captured uid, biz name, data
 * and type are passed to runFullCode on the PcidUtil executor, so that work does not run on the
 * callback's thread.
 */
package com.platform.riskcontrol.sdk.core.anti;

import com.google.protobuf.ByteString;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;

class FullCallback implements IAntiResponse<AntiGetSdkCodeRspHw> {
    private final AntiFraud antiFraud;
    private final long uid;
    private final String bizName;
    /**
     * Holds the ur bytes from runAnticode, which are forwarded unchanged to the verify request.
     */
    private final byte[] data;
    private final int type;

    public FullCallback(AntiFraud antiFraud, long uid, String bizName, byte[] data, int type) {
        this.antiFraud = antiFraud;
        this.uid = uid;
        this.bizName = bizName;
        this.data = data;
        this.type = type;
    }

    @Override
    public void onSuccess(int code, String msg, AntiGetSdkCodeRspHw data, long durationMs) {
        antiFraud.reportResult("full_getcode", 2, durationMs, code, msg);
        ByteString finalCodeHw = data.getCode();
        // this.data is needed here because the data parameter, which is the reply, hides the field
        // of the same name.
        PcidUtil.getExecutor().execute(() -> AntiFraud.runFullTask(antiFraud, uid, bizName, this.data, type, finalCodeHw));
    }

    @Override
    public void onFail(int code, String msg, long durationMs) {
        antiFraud.reportResult("full_getcode", 2, durationMs, code, msg);
    }
}
