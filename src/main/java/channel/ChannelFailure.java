package channel;

/**
 * A failed call on the service channel: request id, trace id, the server's result code and text,
 * and the fail type (1 for client-side codes at or below zero, 2 for server codes). Callers read
 * the result code as resCode/errCode and the fail type as codeType.
 */
public class ChannelFailure {
    private long requestId;
    private String traceId = "";
    private int resultCode;
    private String resultDesc = "";
    private int failType;

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getResCode() {
        return resultCode;
    }

    public int getErrCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public int getCodeType() {
        return failType;
    }

    public void setFailType(int failType) {
        this.failType = failType;
    }

    @Override
    public String toString() {
        return "ChannelFailure{requestId=" + requestId + ", traceId=" + traceId + ", resultCode="
                + resultCode + ", resultDesc=" + resultDesc + ", failType=" + failType + '}';
    }
}
