package com.galvolia.camera.cmdline;

/**
 * Listener for one media task, covering progress, extra info, errors and the end of the task.
 */
public interface IMediaListener {

    /**
     * 进度回调
     *
     * @param progress 进度 0.0-1.0
     */
    void onProgress(float progress);

    /**
     * 额外信息回调
     *
     * @param type    信息类型
     * @param message 信息内容
     */
    void onExtraInfo(int type, String message);

    /**
     * 错误回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);

    /**
     * 任务结束
     */
    void onEnd();
}
