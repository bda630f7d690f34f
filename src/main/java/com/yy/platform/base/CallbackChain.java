/*
 * Chains login channels behind one Callback. It gathers each attempt's statuses and resends the
 * same request on the next channel while the head channel says the error code calls for a switch.
 * Otherwise it hands the result and all gathered statuses to the delegate.
 */
package com.yy.platform.base;

import channel.ChannelFailure;
import com.yy.platform.base.error.HttpError;
import request.Request;

import java.util.List;

class CallbackChain implements Callback {
	public java.util.List channels;  // IYYLoginLiteChannel
	public java.util.List errors;
	public Request request;
	public Callback delegate;

	@Override
	public void onFail(ChannelType type, ChannelFailure failure, HttpError err, List<YYLoginStatus> list) {
		errors.addAll(list);

		int errCode = type == ChannelType.SERVICE ? failure.getErrCode() : err.getErrCode();

		IYYLoginLiteChannel first = (IYYLoginLiteChannel) channels.get(0);
		// The head entry must be the channel that just failed, so the list has to stay non-empty
		// and in sending order.
		if (first.isChangeChannel(errCode)) {
			channels.remove(0);
			if (channels.size() == 0) {
				delegate.onFail(first.getChannelType(),failure, err, errors);
			} else {
				IYYLoginLiteChannel second = (IYYLoginLiteChannel) channels.get(0);
				second.send(request, this);
			}
		} else {
			delegate.onFail(first.getChannelType(),failure, err, errors);
		}
	}

	@Override
	public void onSuccess(ChannelType type, Response2 response, List<YYLoginStatus> list) {
		errors.addAll(list);
		if (delegate != null)
			delegate.onSuccess(type, response, errors);
	}
}
