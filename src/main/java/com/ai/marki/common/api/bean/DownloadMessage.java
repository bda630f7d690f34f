/*
 * Wraps a download event as an int type plus an untyped payload. Nested classes define payload
 * shapes, each carrying the url and an opaque tag alongside event-specific data.
 */
package com.ai.marki.common.api.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadMessage {
    /**
     * SOURCE retention limits this to compile-time lint checks. The constructor's what parameter
     * is not annotated, so any int is accepted at runtime.
     */
    @IntDef({What.NEW_TASK, What.START, What.PROGRESS_CHANGE,
            What.COMPLETE, What.ERROR,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface What {
        int NEW_TASK = 0;
        int START = 1;
        int PROGRESS_CHANGE = 2;
        int COMPLETE = 3;
        int ERROR = 4;
    }

    /**
     * 消息类型
     */
    public final int what;
    /**
     * 带的消息内容，类型跟随what变化
     */
    @Nullable
    public final Object obj;

    /**
     * Nothing ties obj's class to what, so a consumer should check it with instanceof before
     * casting, and must expect null.
     */
    public DownloadMessage(int what, @Nullable Object obj) {
        this.what = what;
        this.obj = obj;
    }

    /**
     * 消息内容：新任务处理结果
     */
    public static class NewTaskResult {
        public final String url;
        public final int result;
        public final Object tag;

        public NewTaskResult(String url, int result, Object tag) {
            this.url = url;
            this.result = result;
            this.tag = tag;
        }
    }

    /**
     * 消息内容：下载开始
     */
    public static class DownloadStart {
        public final String url;
        public final Object tag;

        public DownloadStart(String url, Object tag) {
            this.url = url;
            this.tag = tag;
        }
    }

    /**
     * 消息内容：进度变化
     */
    public static class DownloadProgressChange {
        public final String url;
        /**
         * 当前进度
         */
        public final long curr;
        /**
         * 总共
         */
        public final long total;
        public final Object tag;

        /**
         * No check relates curr to total. A consumer computing a ratio, such as 50 of 200 giving
         * 25%, must handle a total of zero itself.
         */
        public DownloadProgressChange(String url, long curr, long total, Object tag) {
            this.url = url;
            this.curr = curr;
            this.total = total;
            this.tag = tag;
        }
    }

    /**
     * 消息内容：下载完成
     */
    public static class DownloadComplete {
        public final String url;
        public final File file;
        public final Object tag;

        public DownloadComplete(String url, File file, Object tag) {
            this.url = url;
            this.file = file;
            this.tag = tag;
        }
    }

    /**
     * 消息内容：下载错误
     */
    public static class DownloadError {
        public final String url;
        public final Throwable throwable;
        public final Object tag;

        public DownloadError(String url, Throwable throwable, Object tag) {
            this.url = url;
            this.throwable = throwable;
            this.tag = tag;
        }
    }
}
