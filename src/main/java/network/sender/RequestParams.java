/*
 * Holds where and how one anti-fraud request is sent, as plain mutable fields with getters and
 * setters. The string fields start empty rather than null, so a caller that sets nothing still
 * reads non-null values. RpcSender copies appId and uid into headers and takes the service name,
 * function name and timeout from here.
 */
package network.sender;

/** Where and how one anti-fraud request is sent (AntiBaseRequest fills it). */
public class RequestParams {
    private String appId = "";
    private long uid;
    private String tag = "";
    private String host = "";
    private String backupHost = "";
    private String serviceName = "";
    private String functionName = "";
    /**
     * One attempt by default; nothing in this class checks that the value is positive.
     */
    private int retryCount = 1;
    /**
     * 10 * 1000 = 10000 ms, ten seconds; RpcSender hands this value to the RPC builder unchanged.
     */
    private int timeout = 10 * 1000;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getBackupHost() {
        return backupHost;
    }

    public void setBackupHost(String backupHost) {
        this.backupHost = backupHost;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** Milliseconds. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
