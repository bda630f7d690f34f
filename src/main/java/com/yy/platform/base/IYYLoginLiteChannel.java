/*
 * Channel contract: send is annotated main-thread, and CallbackChain calls isChangeChannel with a
 * failure code to decide on fallback.
 */
package com.yy.platform.base;

import androidx.annotation.MainThread;
import request.Request;

public interface IYYLoginLiteChannel {
	void init();
	@MainThread
	long send(Request request, Callback callback);
	boolean isChangeChannel(int errCode);
	void destroy();
	ChannelType getChannelType();
	long getAlignmentServerTS();
	long getServerTimeStampDiff();
}
