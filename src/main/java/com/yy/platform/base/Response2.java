/*
 * Carries what Callback.onSuccess delivers: the answering channel, a request id, raw body bytes, a
 * trace id and optional HTTP timing. Every field is public and mutable with plain setters and no
 * checks. Values stay at their defaults (null, 0, false) until something sets them.
 */
package com.yy.platform.base;

import java.util.Arrays;

public class Response2 {
	/**
	 * type and requestId have setters but no getters, so readers take the public fields directly.
	 */
	public ChannelType type;
	public long requestId;
	/**
	 * Stored by setData and returned by getData as the same array with no copy, so changing it
	 * later changes what every holder sees.
	 */
	public byte[] data;
	public String traceId;
	/**
	 * Null until setStatistics is called, so readers of getStatistics must handle null.
	 */
	public Response2.HttpStatistics statistics;

	public Response2() {
	}

	public Response2.HttpStatistics getStatistics() {
		return this.statistics;
	}

	public byte[] getData() {
		return this.data;
	}

	public String getTraceId() {
		return this.traceId;
	}

	public void setType(ChannelType type) {
		this.type = type;
	}

	public void setStatistics(Response2.HttpStatistics statistics) {
		this.statistics = statistics;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	/**
	 * Arrays.toString writes every byte, so a 1,000-byte body prints 1,000 numbers and a null body
	 * prints null; statistics is left out.
	 */
	public String toString() {
		return "Response{mResponseData=" + Arrays.toString(this.data) + ", requestId=" + this.requestId + ", traceId='" + this.traceId + '\'' + ", type=" + this.type + '}';
	}

	/**
	 * Per-request network timing: one field per phase plus a total, a retry count, a host and a
	 * boolean flag. It computes nothing, so totalTime is whatever the sender stored, not a sum of
	 * the phases.
	 */
	public static final class HttpStatistics {
		public long dnsTime;
		public long connectTime;
		public long secureTime;
		public long requestHeadersTime;
		public long requestBodyTime;
		public long responseHeadersTime;
		public long responseBodyTime;
		public long totalTime;
		public long retryNumber;
		public String host;
		public boolean directIp;

		public HttpStatistics() {
		}

		public long getConnectTime() {
			return this.connectTime;
		}

		public long getDnsTime() {
			return this.dnsTime;
		}

		public String getHost() {
			return this.host;
		}

		public long getRequestBodyTime() {
			return this.requestBodyTime;
		}

		public long getRequestHeadersTime() {
			return this.requestHeadersTime;
		}

		public long getResponseBodyTime() {
			return this.responseBodyTime;
		}

		public long getResponseHeadersTime() {
			return this.responseHeadersTime;
		}

		public long getRetryNumber() {
			return this.retryNumber;
		}

		public long getSecureTime() {
			return this.secureTime;
		}

		public long getTotalTime() {
			return this.totalTime;
		}

		public boolean isDirectIp() {
			return this.directIp;
		}

		public void setConnectTime(long connectTime) {
			this.connectTime = connectTime;
		}

		public void setDirectIp(boolean directIp) {
			this.directIp = directIp;
		}

		public void setDnsTime(long dnsTime) {
			this.dnsTime = dnsTime;
		}

		public void setHost(String host) {
			this.host = host;
		}

		public void setRequestBodyTime(long requestBodyTime) {
			this.requestBodyTime = requestBodyTime;
		}

		public void setRequestHeadersTime(long requestHeadersTime) {
			this.requestHeadersTime = requestHeadersTime;
		}

		public void setResponseBodyTime(long responseBodyTime) {
			this.responseBodyTime = responseBodyTime;
		}

		public void setResponseHeadersTime(long responseHeadersTime) {
			this.responseHeadersTime = responseHeadersTime;
		}

		public void setRetryNumber(long retryNumber) {
			this.retryNumber = retryNumber;
		}

		public void setSecureTime(long secureTime) {
			this.secureTime = secureTime;
		}

		public void setTotalTime(long totalTime) {
			this.totalTime = totalTime;
		}

		/**
		 * Each time field is labelled ms, so these values read as milliseconds; retryNumber, host
		 * and directIp carry no unit.
		 */
		public String toString() {
			return "HttpStatistics{dnsTime=" + this.dnsTime + "ms, connectTime=" + this.connectTime + "ms, secureTime=" + this.secureTime + "ms, requestHeadersTime=" + this.requestHeadersTime + "ms, requestBodyTime=" + this.requestBodyTime + "ms, responseHeadersTime=" + this.responseHeadersTime + "ms, responseBodyTime=" + this.responseBodyTime + "ms, totalTime=" + this.totalTime + "ms, retryNumber=" + this.retryNumber + ", host=" + this.host + ", directIp=" + this.directIp + '}';
		}
	}
}
