/*
 * Defines one step in a chain of handlers that processes an input component and passes it along.
 * The caller starts at the first handler's handle. Each subclass does its work in doHandle and
 * then calls proceedToNext, which forwards to nextHandler or, at the end of the chain, reports
 * onSuccess. The listener's cancel flag is checked before each step.
 */
package com.ai.marki.videoeditor.component;

/**
 * 用来执行每个输入动作
 */
public abstract class ComponentHandler<T extends BaseInputComponent> {

    // 沿处理链传递, 最终在onSuccess中回调
    public boolean keepResult = false;

    public ComponentHandler nextHandler;

    /**
     * The cast is unchecked, so a component of the wrong subtype fails with a ClassCastException
     * once the subclass's doHandle receives it.
     */
    @SuppressWarnings("unchecked")
    public final void handle(BaseInputComponent channel, OnHandleListener listener) {
        if (listener.isCanceled()) {
            listener.onCancel();
            return;
        }

        doHandle((T) channel, listener);
    }

    public abstract void doHandle(T channel, OnHandleListener listener);

    public void proceedToNext(BaseInputComponent channel, OnHandleListener listener) {

        // 优先判断状态
        if (listener.isCanceled()) {
            listener.onCancel();
            return;
        }

        if (nextHandler != null) {
            // The flag is copied forward, so a true value set on any handler reaches each later
            // one and, in the end, onSuccess.
            nextHandler.keepResult = this.keepResult;
            nextHandler.handle(channel, listener);
        } else {
            listener.onSuccess(channel, this, keepResult);
        }
    }

    /**
     * 追加下一个Handler, 注意这里返回的是next, 是为了便于链式写法
     */
    public ComponentHandler setNextHandler(ComponentHandler next) {
        this.nextHandler = next;
        // For example, a.setNextHandler(b).setNextHandler(c) builds the chain a, b, c.
        return nextHandler;
    }
}
