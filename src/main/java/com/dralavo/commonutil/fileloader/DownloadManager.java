package com.dralavo.commonutil.fileloader;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Queues download tasks keyed by url. allTasks holds every waiting or running task, so a url
 * already present is never queued twice.
 */
public class DownloadManager {
    private final static int MAX_RUNNING = 5;
    public final ArrayList waitingQueue = new ArrayList<>();
    public final HashMap runningTasks = new HashMap<>();
    public final HashMap allTasks = new HashMap<>();

    public Handler handler;
    public Executor taskExecutor = Executors.newFixedThreadPool(5);
    public Executor downloadExecutor = Executors.newFixedThreadPool(5);

    public DownloadManager(Handler handler) {
        this.handler = handler;
    }


    /**
     * The listener is cleared first so no further callbacks reach the caller, including ones
     * already posted. The task still ends its loop and removes itself.
     */
    public void cancel(String url) {
        if (TextUtils.isEmpty(url))
            return;

        synchronized (runningTasks) {
            DownloadTaskBase task = (DownloadTaskBase) allTasks.get(url);
            if (task != null) {
                task.listener = null;
                task.cancel();
            }
        }
    }


    /**
     * Returns -1 when no task exists for url, otherwise the last percent the task dispatched.
     */
    public int getProgress(String url) {
        DownloadTaskBase task = (DownloadTaskBase) allTasks.get(url);
        return task != null ? task.progress : -1;
    }

    public boolean contains(String url) {
        return !TextUtils.isEmpty(url) && allTasks.get(url) != null;
    }

    /**
     * For a url already queued or running, the new listener replaces the old one. It is told on
     * the handler that loading started and what the current progress is. A cancelled task never
     * reports again, so a url added after its cancel is queued anew.
     */
    public final void addTaskInternal(DownloadTaskBase task) {
        synchronized (waitingQueue) {
            DownloadTaskBase existTask = (DownloadTaskBase) allTasks.get(task.url);
            if (existTask == null || existTask.cancelled) {
                FileLoaderLog.logDebug("下载任务不存在，新建个任务！");
                allTasks.put(task.url, task);
                waitingQueue.add(task);
                startNextTask();

            } else {
                if ((existTask.listener = task.listener) != null) {
                    handler.post(() -> {
                        FileLoaderLog.logDebug("下载任务已经存在，当前进度：" + existTask.progress);
                        existTask.listener.onLoadingStarted(existTask.url);
                        existTask.listener.onLoadingProgressUpdate(existTask.url, existTask.progress);
                    });
                }
            }
        }
    }


    public void removeTask(String url) {
        synchronized (waitingQueue) {
            synchronized (runningTasks) {
                // A task queued again after a cancel keeps its entry when the cancelled one ends.
                allTasks.remove(url, runningTasks.remove(url));
            }
        }
    }


    /**
     * Registration runs on taskExecutor, off the caller's thread.
     */
    public void addTask(DownloadTaskBase task) {
        taskExecutor.execute(() -> addTaskInternal(task));
    }


    /**
     * Starts at most one task per call, the oldest waiting one. It is called after every add and
     * every finished task. The oldest waits while a cancelled task of its url is still running,
     * so the two never write one file at once.
     */
    public void startNextTask() {
        synchronized (waitingQueue) {
            synchronized (runningTasks) {
                if (runningTasks.size() <= MAX_RUNNING && waitingQueue.size() > 0
                        && !runningTasks.containsKey(((DownloadTaskBase) waitingQueue.get(0)).url)) {
                    DownloadTaskBase task = (DownloadTaskBase) waitingQueue.remove(0);
                    if (task != null) {
                        runningTasks.put(task.url, task);
                        downloadExecutor.execute(task);
                    }
                }
            }
        }
    }
}
