/*
 * Records one channel attempt's outcome and its start and end times. Only createFailure sets code
 * and message, so success records keep code 0 and message null.
 */
package com.yy.platform.base;

/**
 * 渠道的登录状态。
 */
public class YYLoginStatus {

	public boolean success;

	public long startTime;

	public long endTime;

	public int code;

	public String message;


	public ChannelType channel;

	/**
	 * Timestamps are stored as given; nothing checks that start precedes end.
	 */
	public static YYLoginStatus createFailure(ChannelType type, int code, String message, long startTime, long endTimestamp) {
		YYLoginStatus status = new YYLoginStatus();
		status.channel = type;
		status.success = false;
		status.code = code;
		status.message = message;
		status.startTime = startTime;
		status.endTime = endTimestamp;

		return status;
	}

	public static YYLoginStatus createSuccess(ChannelType type, long startTime, long endTimestamp) {
		YYLoginStatus status = new YYLoginStatus();
		status.channel = type;
		status.success = true;
		status.startTime = startTime;
		status.endTime = endTimestamp;

		return status;
	}

	@Override
	public String toString() {
		return "YYLoginStatus{" +
				"startTime=" + startTime +
				", endTime=" + endTime +
				", isSuccess=" + success +
				", message='" + message + '\'' +
				", code=" + code +
				", channel=" + channel +
				'}';
	}
}
