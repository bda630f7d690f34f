/*
 * Runs on the UI thread after every image slot is written: hides the component's loading dialog,
 * then advances the handler.
 */
package com.ai.marki.videoeditor.component;

class CompletionTask implements Runnable {

    public final ImageScaleTask scaleTask;

    public CompletionTask(ImageScaleTask scaleTask) {
        this.scaleTask = scaleTask;
    }

    @Override
    public void run() {
        scaleTask.component.hideLoadingDialog();
        scaleTask.handler.proceedToNext(scaleTask.component, scaleTask.listener);
    }
}
