package com.yy.platform.base;

import channel.ChannelFailure;
import com.yy.platform.base.error.HttpError;

import java.util.List;

/**
 * Result of a send over a login channel; statuses hold the status of every channel tried.
 */
public interface Callback {
	/**
	 *
	 * @param type 渠道信息
	 * @param failure SERVICE 渠道的错误
	 * @param error 其他渠道的错误
	 * @param statuses 已尝试渠道的登录状态
	 */
	void onFail(ChannelType type, ChannelFailure failure, HttpError error, List<YYLoginStatus> statuses);

	/**
	 *
	 * @param type 渠道信息
	 * @param response 响应
	 * @param statuses 已尝试渠道的登录状态
	 */
	void onSuccess(ChannelType type, Response2 response, List<YYLoginStatus> statuses);
}
