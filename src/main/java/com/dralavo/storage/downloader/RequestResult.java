/*
 * Immutable report for one file download: target path, source url, status, byte counts and an
 * optional error; its toString leaves out the error and payload.
 */
package com.dralavo.storage.downloader;

public class RequestResult<T> {
    /**
     * 存取路径
     */
    public final String filePath;
    /**
     * 获得下载路径
     */
    public final String url;
    /**
     * 当前下载的状态
     */
    @RequestStatus public final int status;
    /**
     * 下载文件总字节数
     */
    public final long total;
    /**
     * 当前下载的数据量
     */
    public final long progress;

    /**
     * Every constructor shown sets payload to null.
     */
    public final Object payload;
    public final Throwable error;

    public RequestResult(String filePath, String url, int status, long total, long progress) {
        this.filePath = filePath;
        this.url = url;
        this.status = status;
        this.total = total;
        this.progress = progress;
        this.payload = null;
        this.error = null;
    }

    public RequestResult(String filePath, String url, int status, long total, long progress, Throwable error) {
        this.filePath = filePath;
        this.url = url;
        this.status = status;
        this.total = total;
        this.progress = progress;
        this.payload = null;
        this.error = error;
    }

    /**
     * Chains through the five-argument form to the six-argument one, so total and progress both
     * become 0.
     */
    public RequestResult(String filePath, String url, int status, Throwable error) {
        this(filePath, url, status, 0, error);
    }

    /**
     * Keeps the known total size but reports progress 0.
     */
    public RequestResult(String filePath, String url, int status, long total, Throwable error) {
        this(filePath, url, status, total, 0, error);
    }

    @Override
    public String toString() {
        // Fields print in declaration order with path and url quoted, e.g.
        // RequestResult{filePath='a', url='b', status=1, total=10, progress=10}.
        StringBuilder builder = new StringBuilder("RequestResult{");
        builder.append("filePath='").append(filePath);
        builder.append("\', url='").append(url);
        builder.append("\', status=").append(status);
        builder.append(", total=").append(total);
        builder.append(", progress=").append(progress);
        builder.append('}');
        return builder.toString();
    }
}
