/*
 * Snapshot of a batch download's state emitted to batch callbacks and observers: status, progress,
 * the total count, per-file result lists and any error.
 */
package com.dralavo.storage.downloader;

import java.util.List;

public class BatchResult {

    /**
     * 当前下载的状态
     */
    @RequestStatus public final int status;
    /**
     * 当前下载进度
     */
    public float progress;
    /**
     * 下载数占总下载数量
     */
    public final int total;

    public final List<RequestResult> filePaths;
    public final List<RequestResult> urls;

    public final Throwable error;

    /**
     * Failure form: both result lists are null, as Downloader uses it with total and progress 0.
     */
    public BatchResult(int status, int total, float progress, Throwable error) {
        this(status, total, progress, null, null, error);
    }

    /**
     * Leaves error null; use the six-argument form to carry one.
     */
    public BatchResult(int status, int total, float progress, List<RequestResult> filePaths, List<RequestResult> urls) {
        this.total = total;
        this.progress = progress;
        this.filePaths = filePaths;
        this.urls = urls;
        this.status = status;
        this.error = null;
    }

    public BatchResult(int status, int total, float progress, List<RequestResult> filePaths
            , List<RequestResult> urls, Throwable error) {
        this.total = total;
        this.progress = progress;
        this.filePaths = filePaths;
        this.urls = urls;
        this.status = status;
        this.error = error;
    }

}
