/*
 * Turns one anti-fraud request into a single RPC over MidaTo and reports the outcome through
 * ISendResult. The request body comes from dataParse.onWriteDataBytes, and the reply body goes
 * back through dataParse.onParseDataBytes. Exactly one of onSuccess or onFail is called for each
 * reply callback.
 */
package network.sender;

import com.midato.Message;
import com.midato.MidaTo;
import com.midato.ResultCode;
import com.midato.RpcRequest;
import com.midato.ServiceId;
import com.platform.riskcontrol.sdk.core.anti.network.sender.IDataParse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendRequest;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an anti-fraud request as one RPC over the long connection (service and function name from
 * the params) and parses the reply body. Success is reported with code 200, as AntiFraud expects;
 * the time passed on is the send time.
 */
public class RpcSender<T, A> implements ISendRequest<T, A> {
    private final MidaTo rpcService;

    public RpcSender(MidaTo rpcService) {
        this.rpcService = rpcService;
    }

    @Override
    public void sendReq(T req, RequestParams params, final IDataParse<T, A> dataParse, final ISendResult<A> sendResult) {
        // Taken once, before the request is built; every callback below passes this same start
        // time, not an end time.
        final long start = System.currentTimeMillis();
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", params.getAppId());
        // The uid goes out as a decimal string, e.g. 42 becomes "42".
        headers.put("uid", String.valueOf(params.getUid()));
        // Protocol is fixed to "protobuf" whatever the params say; the body is the serialised
        // request.
        RpcRequest request = new RpcRequest.RpcRequestBuilder(params.getServiceName())
                .withFunctionName(params.getFunctionName())
                .withProtocol("protobuf")
                .withHeaders(headers)
                .withBody(dataParse.onWriteDataBytes(req))
                .withTimeout(params.getTimeout())
                .build();
        rpcService.rpc(request, new MidaTo.IRPCSuccess() {
            @Override
            public void onCallback(long seqNo, ServiceId serviceId, Message message) {
                try {
                    // A reply without a body is parsed as zero bytes instead of dereferencing
                    // null.
                    byte[] body = message.getBody() == null ? new byte[0] : message.getBody().getData();
                    // Code 200 and "success" are fixed here, not taken from the reply.
                    sendResult.onSuccess(200, "success", dataParse.onParseDataBytes(body), start);
                } catch (Exception e) {
                    // Any exception while reading or parsing the body becomes code 20102;
                    // String.valueOf turns a null message into "null".
                    sendResult.onFail(20102, String.valueOf(e.getMessage()), start);
                }
            }
        }, new MidaTo.IRPCFailed() {
            @Override
            public void onCallback(long seqNo, ServiceId serviceId, ResultCode rc, Message message) {
                // A failed RPC passes on its own result code value and description.
                sendResult.onFail(rc.getValue(), rc.getDesc(), start);
            }
        });
    }
}
