package com.ai.marki.videoeditor.callback;

import com.ai.marki.videoeditor.utils.VideoEditException;

/**
 * onCancel, onError and onDone are events. isCanceled is a query that returns the current state
 * rather than an event.
 */
public interface TaskExecuteListener {
    /**
     * 外部取消回调
     */
    void onCancel();

    /**
     * 正常出错回调
     * @param exception 错误信息内容
     */
    void onError(VideoEditException exception);

    /**
     * 队列任务执行完毕。
     */
    void onDone();

    /**
     * 任务是否已经取消
     * @return
     */
    boolean isCanceled();
}
