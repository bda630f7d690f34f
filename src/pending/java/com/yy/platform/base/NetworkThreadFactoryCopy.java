/*
 * Gives each task its own new thread, named yyloginlite-network just as in NetworkThreadFactory.
 */
package com.yy.platform.base;

import java.util.concurrent.ThreadFactory;

final class NetworkThreadFactoryCopy implements ThreadFactory {
	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setName("yyloginlite-network");
		return thread;
	}
}
