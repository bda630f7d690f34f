package com.midato;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Request for rpc call for sdk.
 */
public class RpcRequest {

    /**
     * Fields are copied from the builder when the request is built. They are public and non-final,
     * so they can still be changed after build().
     */
    public String serviceName;

    public String functionName;

    public String protocol;

    public byte[] body;

    public Map extras;

    public Map headers;

    public String traceId;

    public String channel;

    /**
     * In milliseconds. It is 10000 unless withTimeout was called.
     */
    public long timeout;

    /**
     * Stays 0 unless withSeqNo was called.
     */
    public long seqNo;


    /**
     * Defaults: empty service-less names, trace id and channel; protocol "yyp"; an empty body; a
     * 10 s timeout; and seqNo 0. extras and headers start as null.
     */
    public static class RpcRequestBuilder {

        /**
         * An instance field, not static. 10 * 1000 = 10000 ms, the 10 s noted on withTimeout.
         */
        public final long defaultTimeout = 10 * 1000;

        public String serviceName = "";

        public String functionName = "";

        public String traceId = "";

        public String channel = "";

        public String protocol = "yyp";

        public byte[] body = "".getBytes();

        /**
         * Has no default, so a request built without withExtras carries null extras. headers
         * behaves the same way.
         */
        public Map extras;

        public Map headers;

        public long timeout = defaultTimeout;

        public long seqNo = 0;

        /**
         * Rpc request builder constructor.
         *
         * @param serviceName service name.
         */
        public RpcRequestBuilder(String serviceName) {
            // Only the service name is needed up front. A null passed here is kept as is.
            this.serviceName = serviceName;
        }

        /**
         * Static accessors that the RpcRequest constructor uses to read each builder field.
         */
        public static String getServiceName(RpcRequestBuilder builder) {
            return builder.serviceName;
        }

        public static String getFunctionName(RpcRequestBuilder builder) {
            return builder.functionName;
        }

        public static String getTraceId(RpcRequestBuilder builder) {
            return builder.traceId;
        }

        public static String getChannel(RpcRequestBuilder builder) {
            return builder.channel;
        }

        public static String getProtocol(RpcRequestBuilder builder) {
            return builder.protocol;
        }

        public static byte[] getBody(RpcRequestBuilder builder) {
            return builder.body;
        }

        public static Map getHeaders(RpcRequestBuilder builder) {
            return builder.headers;
        }

        public static Map getExtras(RpcRequestBuilder builder) {
            return builder.extras;
        }

        public static long getTimeout(RpcRequestBuilder builder) {
            return builder.timeout;
        }

        public static long getSeqNo(RpcRequestBuilder builder) {
            return builder.seqNo;
        }

        /**
         * @return rpc request instance.
         */
        public RpcRequest build() {
            // Takes the current values, so later setter calls do not affect this request. The
            // exception is body, headers and extras, which share the same objects with the
            // builder.
            return new RpcRequest(this);
        }

        /**
         * With traceId for request. traceId use for request trace.
         *
         * @param id traceId, request trace id.
         * @return rpc request builder instance.
         */
        public RpcRequestBuilder withTraceId(String id) {
            this.traceId = id;
            return this;
        }

        /**
         * With function name for request.
         *
         * @param name function name for rpc call.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withFunctionName(String name) {
            this.functionName = name;
            return this;
        }

        /**
         * With extra headers for request. It's a map of string key/value.
         *
         * @param headers headers for more info.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withHeaders(Map headers) {
            // Raw Map stored by reference. Nothing here checks that keys and values are strings.
            this.headers = headers;
            return this;
        }

        /**
         * With body message. rpc may can use one of proto-buffer, json, text and other body format.
         *
         * @param body body content bytes.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withBody(byte[] body) {
            // Stored without copying, so edits to the array after build() show up in the request.
            this.body = body;
            return this;
        }

        /**
         * With proto, protocol use with protobuffer or json and so on. default proto is 'yyp'.
         *
         * @param proto for rpc use.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withProtocol(String proto) {
            this.protocol = proto;
            return this;
        }

        /**
         * With sequence number for sdk.
         *
         * @param num sequence number.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withSeqNo(long num) {
            this.seqNo = num;
            return this;
        }

        /**
         * With extra map for sdk. Set some extras for rpc.
         *
         * @param extras extra map for request.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withExtras(Map extras) {
            this.extras = extras;
            return this;
        }

        /**
         * 默认为10s.
         * With timeout for sdk. Default ttl is 10s.
         *
         * @param timeMs unit is millisecond, 毫秒
         * @return rpc request builder.
         */
        public RpcRequestBuilder withTimeout(long timeMs) {
            // Accepts any value, including zero and negative numbers.
            this.timeout = timeMs;
            return this;
        }

        /**
         * With channel use for trace rpc request in log printer.
         *
         * @param channel rpc channel name.
         * @return rpc request builder.
         */
        public RpcRequestBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }
    }

    /**
     * Reads every builder field. traceId is copied here but plays no part in equals or hashCode.
     */
    public RpcRequest(RpcRequestBuilder builder) {
        this.serviceName = RpcRequestBuilder.getServiceName(builder);
        this.functionName =	 RpcRequestBuilder.getFunctionName(builder);
        this.traceId =	 RpcRequestBuilder.getTraceId(builder);
        this.channel =	 RpcRequestBuilder.getChannel(builder);
        this.body =	 RpcRequestBuilder.getBody(builder);
        this.protocol =	 RpcRequestBuilder.getProtocol(builder);
        this.headers =	 RpcRequestBuilder.getHeaders(builder);
        this.extras =	 RpcRequestBuilder.getExtras(builder);
        this.timeout =	 RpcRequestBuilder.getTimeout(builder);
        this.seqNo =	 RpcRequestBuilder.getSeqNo(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RpcRequest)) {
            return false;
        }
        RpcRequest request = (RpcRequest) o;
        // traceId is left out, so requests that differ only in trace id are equal.
        return timeout == request.timeout
                && seqNo == request.seqNo
                && Objects.equals(serviceName, request.serviceName)
                && Objects.equals(functionName, request.functionName)
                && Objects.equals(protocol, request.protocol)
                && Arrays.equals(body, request.body)
                && Objects.equals(extras, request.extras)
                && Objects.equals(headers, request.headers)
                && Objects.equals(channel, request.channel);
    }

    @Override
    public int hashCode() {

        // Hashing the body content keeps hashCode in step with the Arrays.equals check in equals.
        return Objects.hash(serviceName, functionName, protocol, extras, headers, channel, timeout, seqNo) * 31 + Arrays
                .hashCode(body);
    }
}
