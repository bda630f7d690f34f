package network.sender;

import com.platform.riskcontrol.sdk.core.anti.network.sender.IDataParse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendRequest;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends an anti-fraud request as an HTTP POST of its bytes to
 * {@code <host><serviceName>/<functionName>}, trying the host and then the backup host, up to the
 * retry count in all. Success is reported with code 200 and the parsed reply; the last failure is
 * reported otherwise (the HTTP status, or -1 when nothing answered). The time passed on is the
 * send time. Runs on the caller's thread.
 */
public class HttpSender<T, A> implements ISendRequest<T, A> {

    @Override
    public void sendReq(T req, RequestParams params, IDataParse<T, A> dataParse, ISendResult<A> sendResult) {
        long start = System.currentTimeMillis();
        byte[] body = dataParse.onWriteDataBytes(req);
        int attempts = Math.max(1, params.getRetryCount());
        int code = -1;
        String msg = "no attempt";
        for (int i = 0; i < attempts; i++) {
            String host = (i % 2 == 0 || params.getBackupHost().isEmpty()) ? params.getHost() : params.getBackupHost();
            HttpURLConnection conn = null;
            try {
                URL url = new URL(host + params.getServiceName() + "/" + params.getFunctionName());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(params.getTimeout());
                conn.setReadTimeout(params.getTimeout());
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-protobuf");
                conn.setRequestProperty("appId", params.getAppId());
                conn.setRequestProperty("uid", String.valueOf(params.getUid()));
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
                code = conn.getResponseCode();
                if (code == 200) {
                    sendResult.onSuccess(200, "success", dataParse.onParseDataBytes(readAll(conn.getInputStream())), start);
                    return;
                }
                msg = "http " + code;
            } catch (Exception e) {
                code = -1;
                msg = String.valueOf(e.getMessage());
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        sendResult.onFail(code, msg, start);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toByteArray();
    }
}
