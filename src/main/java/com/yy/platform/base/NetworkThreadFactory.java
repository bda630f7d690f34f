/*
 * Creates a new thread for every task, all sharing one fixed name.
 */
package com.yy.platform.base;

import java.util.concurrent.ThreadFactory;

final class NetworkThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r);
		thread.setName("yyloginlite-network");
		return thread;
	}
}
