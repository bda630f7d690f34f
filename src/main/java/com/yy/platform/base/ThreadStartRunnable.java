/*
 * Each run starts a fresh thread for target and returns without waiting for it.
 */
package com.yy.platform.base;

final class ThreadStartRunnable implements Runnable {
	public Runnable target;

	@Override
	public void run() {
		new Thread(target).start();
	}
}
