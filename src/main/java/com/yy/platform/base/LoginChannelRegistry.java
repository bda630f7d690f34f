/*
 * Keeps one static, insertion-ordered list of login channels and sends through the one at a given
 * position, where 0 is the first registered. register ignores null and entries already present by
 * equals. initAll and sendViaChannel throw when nothing is registered, so registration must come
 * first.
 */
package com.yy.platform.base;

import request.Request;

import java.util.LinkedList;
import java.util.List;

/**
 * 登录渠道注册器.
 * 默认使用先注册的渠道。
 */
public class LoginChannelRegistry {

	// singleton
	public volatile static LoginChannelRegistry instance;
	public static List channels = new LinkedList();

	public static void register(IYYLoginLiteChannel c) {
		if (c == null) return;

		if (channels.contains(c)) return;

		channels.add(c);
	}

	public static LoginChannelRegistry getInstance() {
		if (instance == null) {
			synchronized (LoginChannelRegistry.class) {
				if (instance == null) {
					instance = new LoginChannelRegistry();
				}
			}
		}

		return instance;
	}

	/**
	 * An index past the end returns null, which sendViaChannel turns into -1; a negative index
	 * reaches LinkedList.get and throws.
	 */
	public IYYLoginLiteChannel getChannel(int i) {
		if (i >= channels.size()) {
			return null;
		} else {
			return (IYYLoginLiteChannel) channels.get(i);
		}
	}

	public IYYLoginLiteChannel getChannelByType(ChannelType type) {
		if (type == null) {
			return null;
		}

		// Linear scan in registration order, so with two channels of the same type the earlier one
		// is returned.
		for (Object channel : channels) {
			IYYLoginLiteChannel l = (IYYLoginLiteChannel) channel;
			if (l.getChannelType() == type) {
				return l;
			}
		}

		return null;
	}

	public void initAll() {
		if (channels.isEmpty()) {
			throw new IllegalArgumentException("lack of IYYLoginLiteChannel");
		}

		for (Object channel : channels) {
			IYYLoginLiteChannel c = (IYYLoginLiteChannel) channel;
			c.init();
		}
	}

	/**
	 * @param order 0:表示使用第一个注册的渠道.
	 * @return -1:渠道、callback 或 request 为空时
	 */
	public long sendViaChannel(int order, Request request, Callback callback) {
		if (channels.isEmpty()) {
			throw new IllegalArgumentException("lack of IYYLoginLiteChannel,please init one");
		}

		IYYLoginLiteChannel c = getChannel(order);
		// A null channel, callback or request yields -1 without sending; otherwise the channel's
		// own return value passes through.
		if (c == null || callback == null || request == null) {
			return -1L;
		}

		return c.send(request, callback);
	}

	public long sendDefault(Request request, Callback callback) {
		return sendViaChannel(0, request, callback);
	}
}
