/*
 * Sends one Request through OkHttp asynchronously, retries after non-cancelled failures according
 * to the request's Retry, and finally reports to the Callback on the main thread. sendRequest() is
 * both the entry point and the retry step. It counts the attempt, asks shouldRetry whether to
 * proceed, builds the request for the host chosen by selectHost, and enqueues it with an optional
 * cancel-on-timeout task. State kept across attempts: attempt index, last IOException, latest
 * HttpError, host queue and per-attempt status records, which every final callback receives.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.MainThreadHelper;
import com.yy.platform.base.Response2;
import com.yy.platform.base.ThreadAwareLogger;
import com.yy.platform.base.YYLoginStatus;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.base.request.HttpRequest;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import request.Request;
import request.Retry;

/**
 * <p>
 * 可以根据Request中的{@link Retry}进行Retry。 一个RetryingCall仅供一次使用，然后被抛弃。
 *
 */
final class RetryingCall {
    public final Request request;
    public final Callback callback;
    public final OkHttpClient client;
    public final ThreadAwareLogger logger;
    /**
     * Timing listener shared with the client; stats for each call are removed on success and
     * discarded on failure.
     */
    public final HttpTimingListener rpcRequest;
    public final HttpDnsResolver dnsResolver;

    /**
     * One YYLoginStatus per finished attempt, in order; the same list is handed to the final
     * callback.
     */
    public final List records = new ArrayList();
    /**
     * Host rotation queue that starts with the channel's base URL, followed by the default
     * gateway.
     */
    public final Queue hosts;

    /**
     * Exception from the most recent failed attempt; selectHost reads it to decide whether to
     * rotate hosts.
     */
    public IOException lastException;
    public HttpError error = new HttpError();
    /**
     * Starts at -1 so the first sendRequest makes it 0; it also serves as the retry number in the
     * statistics.
     */
    public int attemptIndex = -1;

    public RetryingCall(Request request, Callback callback, OkHttpClient client, ThreadAwareLogger logger, String baseUrl, HttpTimingListener rpcRequest, HttpDnsResolver dnsResolver) {
        this.request = request;
        this.callback = callback;
        this.client = client;
        this.logger = logger;
        this.rpcRequest = rpcRequest;
        this.dnsResolver = dnsResolver;

        hosts = new LinkedList();
        hosts.offer(baseUrl);
        hosts.offer("https://login-gateway.example");
    }

    public final okhttp3.Request buildRequest(Request request, final String traceId) {
        HttpRequest httpRequest = request.getHttpRequest();
        String method = httpRequest.getMethod().getName();
        // GET and HEAD are sent without a body. Every other method sends request.getData() as
        // application/octet-stream to the selected host plus the query.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .method(method,
                        "GET".equals(method) || "HEAD".equals(method) ? null
                                : RequestBody.create(MediaType.get("application/octet-stream"), request.getData()))
                .url(selectHost(httpRequest) + "/" + httpRequest.getQuery());

        Map headers = httpRequest.getHeaders();
        if (headers != null) {
            // Caller headers are applied first, so the header() calls below replace any
            // caller-supplied TraceId or ProtoType.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.header((String) entry.getKey(), (String) entry.getValue());
            }
        }
        builder.header("TraceId", traceId);
        builder.header("ProtoType", "http");

        return builder.build();
    }

    /**
     * Builds the result by retrieving the native response.
     *
     * @param call    the sent finished {@link okhttp3.Call}
     * @param resp    the response from the server
     * @param traceId the traceId for tracing, usually a UUID of the request
     * @param id      the request id
     * @return the result
     */
    public final Response2 buildResult(Call call, Response resp, String traceId, int id) throws IOException {
        Response2 result = new Response2();

        result.setType(ChannelType.HTTP);
        // An empty array is used when resp.body() is null, so the result data is never null.
        result.setData(resp.body() != null ? resp.body().bytes() : new byte[0]);

        result.setRequestId(id);
        result.setTraceId(traceId);

        // Stats for this call are taken out of the listener, and the result carries them only if
        // the listener had recorded some.
        if (rpcRequest != null) {
            HttpTimingListener.TimingStats stats = rpcRequest.removeStats(call);
            if (stats != null) {
                Response2.HttpStatistics statistics = new Response2.HttpStatistics();

                statistics.setDnsTime(stats.dnsTime);

                statistics.setConnectTime(stats.connectTime);
                statistics.setSecureTime(stats.secureTime);
                statistics.setRequestHeadersTime(stats.requestHeadersTime);
                statistics.setRequestBodyTime(stats.requestBodyTime);
                statistics.setResponseHeadersTime(stats.responseHeadersTime);
                statistics.setResponseBodyTime(stats.responseBodyTime);

                statistics.setTotalTime(stats.totalTime);
                // attemptIndex is 0 for the first try, so a value of 2 means the third attempt
                // succeeded.
                statistics.setRetryNumber(attemptIndex);
                statistics.setHost(call.request().url().host());
                // Reflects whether the resolver has used a backup IP for any lookup so far, not
                // only for this call.
                statistics.setDirectIp(dnsResolver.isUsedBackup());

                result.setStatistics(statistics);
            }
            logger.debug(HttpChannelHelper.getTag(), "statistics: " + stats);
        }
        return result;
    }

    /**
     * 执行一次发送请求，与此同时可以根据{@link Retry}进行Retry。
     * 一个RetryingCall仅供一次使用，然后被抛弃。
     * <p>
     * 这个方法是非Blocking的： 发出请求立即会返回，当请求最后结束时，将会使用传进来的{@link Callback}回调结果。
     */
    public void sendRequest() {
        // The index is advanced before the retry check so that shouldRetry sees the number of the
        // attempt about to start.
        ++attemptIndex;

        final Retry retry = request.getRetry();
        logger.debug(HttpChannelHelper.getTag(), "sendRequest index: " + attemptIndex + ", retry: " + retry);

        // When no further attempt is allowed, shouldRetry has already reported the failure, so
        // this just stops.
        if (!shouldRetry(retry, attemptIndex)) {
            return;
        }

        // retry.getTime() is the delay before the next attempt, used in onFailure below; without a
        // Retry it is 0.
        final long timeout = retry != null ? retry.getTime() : 0;
        // Each attempt gets a fresh trace ID and request id, so a retried request is traced as a
        // new call.
        final String traceId = UUID.randomUUID().toString();

        final long startTime = System.currentTimeMillis();

        final int id = HttpChannel.nextIdValue();
        try {
            final okhttp3.Request httpRequest = buildRequest(request, traceId);
            // The HttpRequest's own timeout, not the Retry delay, decides when the call is
            // cancelled.
            final long timeoutValue = request.getHttpRequest().getTimeout();
            logger.debug(HttpChannelHelper.getTag(), "buildRequest traceId: " + traceId + ", timeout: " + timeoutValue + ", request: " + request + ", httpRequest: " + httpRequest);

            final Call call = client.newCall(httpRequest);
            // With a positive timeout, the call is cancelled after that many milliseconds through
            // MainThreadHelper. The cancelled call then ends in onFailure and is not retried.
            final Runnable timeoutTask = scheduleTimeout(call, timeoutValue);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    // Stats for a failed attempt are dropped so they are not attached to a later
                    // result.
                    if (rpcRequest != null) {
                        rpcRequest.discardStats(call);
                    }
                    if (timeoutTask != null) {
                        logger.info(HttpChannelHelper.getTag(), "Remove delayed timeout task");
                        MainThreadHelper.cancel(timeoutTask);
                    }

                    lastException = e;
                    logger.info(HttpChannelHelper.getTag(), "onFailure exception: " + e.toString());

                    // Maps the exception to a client error code: -4 for unknown host, -5 for a
                    // socket error, -6 for a "timed out" message, otherwise -1.
                    final int code = classifyError(call.isCanceled(), e);
                    error = new HttpError();
                    error.setClientError(code, e.toString());
                    error.requestId = id;
                    error.traceId = traceId;
                    records.add(YYLoginStatus.createFailure(ChannelType.HTTP, code, e.toString(), startTime, System.currentTimeMillis()));
                    // Only failures that were not cancellations are retried, after the Retry
                    // delay; a cancelled call reports the error at once.
                    if (!call.isCanceled()) {
                        MainThreadHelper.postDelayed(new Runnable() {
                            public void run() {
                                sendRequest();
                            }
                        }, timeout);
                    } else {
                        notifyFailure();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    logger.info(HttpChannelHelper.getTag(), "onResponse response: " + response);

                    if (timeoutTask != null) {
                        logger.info(HttpChannelHelper.getTag(), "Remove delayed timeout task");
                        MainThreadHelper.cancel(timeoutTask);
                    }

                    // Only 2xx responses count as success. Any other status is a server error that
                    // ends the call without a retry.
                    if (response.isSuccessful()) {
                        Response2 result;
                        try {
                            // A failure while reading the body is treated like a network failure
                            // and goes through the retry path.
                            result = buildResult(call, response, traceId, id);
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        records.add(YYLoginStatus.createSuccess(ChannelType.HTTP, startTime, System.currentTimeMillis()));
                        notifySuccess(result);
                    } else {
                        if (rpcRequest != null) {
                            rpcRequest.discardStats(call);
                        }

                        error = new HttpError();
                        error.setServerError(response.code(), response.message());
                        error.requestId = id;
                        error.traceId = traceId;
                        records.add(YYLoginStatus.createFailure(ChannelType.HTTP, response.code(), response.message(), startTime, System.currentTimeMillis()));
                        notifyFailure();
                    }
                }
            });
        } catch (RuntimeException e) {
            logger.info(HttpChannelHelper.getTag(), "onException exception: " + e.toString());
            final int code = classifyError(false, e);
            error.setClientError(code, e.toString());
            error.requestId = id;
            error.traceId = traceId;
            records.add(YYLoginStatus.createFailure(ChannelType.HTTP, code, e.toString(), startTime, System.currentTimeMillis()));
            notifyFailure();
        }
    }

    /**
     * A per-request base URL always wins; otherwise the head of the host queue is used.
     */
    public final String selectHost(HttpRequest httpRequest) {
        String baseUrl = httpRequest.getBaseUrl();

        if (!TextUtils.isEmpty(baseUrl)) {
            return baseUrl;
        }

        // After an unknown-host failure the head moves to the back, so [baseUrl, gateway] becomes
        // [gateway, baseUrl] and the retry goes to the gateway.
        if (lastException instanceof UnknownHostException) {
            hosts.offer(hosts.poll());
        }
        return (String) hosts.peek();
    }

    /**
     * 检查这个结果是应该进行Retry，或者不用进行Retry。
     *
     * @param retry   当前的Retry配置
     * @param attempt 当前的尝试序号，从0开始
     * @return true如果应该进行Retry的话，否则false
     */
    public final boolean shouldRetry(Retry retry, int attempt) {
        // Without a Retry only attempt 0 runs. With one, attempts 0 through getCount() run, so a
        // count of 2 allows a first try plus two retries, and attempt 3 reports the failure.
        if (retry == null && attempt > 0) {
            logger.debug(HttpChannelHelper.getTag(), "No retry strategy configured");
            // Reports the last stored error with all records, and sendRequest then stops without
            // notifying again.
            notifyFailure();
            return false;
        }
        if (retry != null && retry.getCount() < attempt) {
            logger.debug(HttpChannelHelper.getTag(), "Maximum retry number");
            notifyFailure();
            return false;
        }
        return true;
    }

    /**
     * @param cancelled 标识这个{@link Call}是取消了还是异常了
     * @param ex        异常
     * @return 错误码
     */
    public final int classifyError(boolean cancelled, Exception ex) {
        // java.net.SocketTimeoutException is not a SocketException, so it reaches the message
        // check and maps to -6 only if its message contains "timed out".
        if (ex instanceof UnknownHostException) {
            return -4;
        }
        if (ex instanceof SocketException) {
            return -5;
        }
        if (ex != null && !TextUtils.isEmpty(ex.getMessage()) && ex.getMessage().contains("timed out")) {
            return -6;
        }
        return -1;
    }

    /**
     * 如果timeout大于0，安排一个超时后取消请求的任务。
     *
     * @param call    Send的{@link Call}
     * @param timeout 时间，如果大于0，则会有{@link Runnable}返回，否则返回null
     * @return 超时后取消{@link Call}的{@link Runnable}，如果timeout不大于0则返回null
     */
    public final Runnable scheduleTimeout(final Call call, long timeout) {
        // Only a positive timeout creates a task; 0 or a negative value means the call is never
        // cancelled here.
        Runnable timeoutTask = timeout > 0 ? new Runnable() {
            @Override
            public void run() {
                call.cancel();
            }
        } : null;
        if (timeoutTask != null) {
            logger.info(HttpChannelHelper.getTag(), "Post delayed timeout task");
            // The delay is read from the request again, and it equals the timeout argument when
            // called from sendRequest.
            MainThreadHelper.postDelayed(timeoutTask, request.getHttpRequest().getTimeout());
        }
        return timeoutTask;
    }

    public final void notifyFailure() {
        // Delivered through MainThreadHelper.runOnMain, using the error and records as they are
        // when the Runnable runs.
        MainThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                logger.info(HttpChannelHelper.getTag(), "CallOnFail httpError: " + error);
                callback.onFail(ChannelType.HTTP, null, error, records);
            }
        });
    }

    public final void notifySuccess(final Response2 response) {
        // The success result is passed with all attempt records, including those of earlier failed
        // attempts.
        MainThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                logger.info(HttpChannelHelper.getTag(), "CallOnSuccess");
                callback.onSuccess(ChannelType.HTTP, response, records);
            }
        });
    }
}
