/*
 * Links one export run between the RxJava pipeline, the native media listener and the caller's
 * ExportObserver. Success, failure and progress pass to the downstream observer. The listener's
 * onEnd and onError set the succeeded flag or an error and release the one-count latch that the
 * exporting thread waits on. Disposing releases the same latch, stops progress delivery and the
 * upstream, then releases the native export and drops the downstream on a background task.
 */
package com.ai.marki.videoeditor.export;

import com.dralavo.commonutil.thread.TaskExecutor;
import com.galvolia.camera.cmdline.IMediaListener;
import com.zalsaza.api.process.VideoExport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

import tv.athena.klog.api.KLog;

public class ExportDisposable extends ExportObserver implements Disposable,IMediaListener {
    public Disposable upstreamDisposable;
    public ExportObserver downstream;
    public VideoExport videoExport;
    public boolean succeeded = false;
    public Exception error;
    /**
     * Counted down by onEnd, onError, dispose or a failed export call; count-downs after the first
     * have no effect.
     */
    public CountDownLatch latch = new CountDownLatch(1);

    public ExportDisposable(ExportObserver downstream){
       this.downstream = downstream;
    }

    public void setUpstream(Disposable upstream){
        this.upstreamDisposable = upstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if(downstream != null) {
            downstream.onSubscribe(d);
        }
    }

    @Override
    public void onSuccess(Object o) {
        if(downstream != null) {
            downstream.onSuccess(o);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if(downstream != null) {
            downstream.onFailure(t);
        }
    }
    @Override
    public void dispose() {
        // Released first so that a thread blocked in await resumes even if the remaining steps are
        // slow.
        latch.countDown();
        disposeProgress();
        if(upstreamDisposable != null) {
            upstreamDisposable.dispose();
            upstreamDisposable = null;
        }
        // Native release and dropping the downstream run on a background task, not on the caller's
        // thread.
        disposeAsync();
    }

    public void disposeAsync() {
        TaskExecutor.execute(() -> releaseAll());
    }

    /**
     * Synchronized because both the exporting thread and the background release can call it;
     * whichever runs second finds videoExport null and does nothing.
     */
    public synchronized void cancelExport() {
        if (videoExport != null) {
            videoExport.cancel();
            videoExport.release();
            try {
                videoExport.setMediaListener(null);
            }catch (Throwable throwable){
                KLog.e("ExportVideoDisposable","setMediaListener Error!!!",throwable);
            }
            videoExport = null;
        }
    }

    public final void disposeProgress() {
        if (progressDisposable != null) {
            progressDisposable.dispose();
            progressDisposable = null;
        }
    }

    @Override
    public boolean isDisposed() {
        // With no upstream, whether before subscription or after dispose, the run counts as
        // disposed, so progress is dropped and a blocked export returns without throwing.
        if(upstreamDisposable != null) {
            return upstreamDisposable.isDisposed();
        }
        return true;
    }

    public Disposable progressDisposable;
    public Exception getError() {
        return error;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    @Override
    public void onProgressUpdate(int percent){
        if(downstream != null) {
            downstream.onProgressUpdate(percent);
        }
    }


    public final void releaseAll() {
        cancelExport();
        downstream = null;
    }

    public void setVideoExport(VideoExport videoExport) {
        this.videoExport = videoExport;
    }

    @Override
    public final void onProgress(float v) {
        if (isDisposed()) {
            disposeProgress();
            return;
        }
        // Each tick is re-posted to the main thread as a whole percent, truncated, so 0.456 gives
        // 45; only the latest tick's Disposable is kept.
        Observable.just("onProgress").subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                progressDisposable = d;
            }

            @Override
            public void onNext(String s) {
                onProgressUpdate((int) (v * 100));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onExtraInfo(int i, String s) {

    }

    @Override
    public void onEnd() {
        // The flag is written before the count-down, so the waiting thread sees it once await
        // returns.
        succeeded = true;
        latch.countDown();
    }

    @Override
    public final void onError(int what, final String msg) {
        succeeded = false;
        // The code goes in parentheses, so msg "fail" with what 3 gives "fail(3)".
        error = new Exception(msg + "(" + what + ")");
        latch.countDown();

    }
}
