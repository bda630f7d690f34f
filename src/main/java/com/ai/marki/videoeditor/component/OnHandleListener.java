package com.ai.marki.videoeditor.component;

import com.ai.marki.videoeditor.utils.VideoEditException;

/**
 * 用来执行动作的监听器
 */
public interface OnHandleListener {

    // 是否收到取消消息
    boolean isCanceled();

    // 收到取消后, 截止当前的执行过程
    void onCancel();

    // 执行预先动作
    void onPreHandle();

    /**
     * Channel中本section的某个动作执行出错
     */
    void onError(BaseInputComponent channel, VideoEditException ex);

    /**
     * 本section所有的动作正常执行完毕
     */
    void onSuccess(BaseInputComponent channel, ComponentHandler<?> section, boolean isFinished);
}
