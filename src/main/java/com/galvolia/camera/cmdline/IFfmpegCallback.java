package com.galvolia.camera.cmdline;

import android.os.Bundle;

/**
 * Single-method callback that hands over the whole result of an ffmpeg command as a Bundle.
 */
public interface IFfmpegCallback {
	/**
	 * 处理ffmpeg命令执行结果
	 * @param bundle 执行结果
	 */
	void onCallback(Bundle bundle);
}
