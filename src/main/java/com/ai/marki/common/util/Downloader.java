/*
 * Downloads URLs to files with OkHttp, keeping queue bookkeeping on one Handler bound to the
 * TaskExecutor looper. enqueueDownload and sendCancelRequest only post messages; handleMessage
 * then runs addTask, cancelTask, startPendingTasks and the handle methods, which make the listener
 * callbacks. startPendingTasks moves tasks, up to ten at once, from pendingTasks into activeTasks
 * keyed by URL and enqueues their HTTP calls. The OkHttp thread writes each body to a file and
 * posts progress, completion and a final cancelled or exception message; that last message removes
 * the task and posts MSG_QUEUE_CHANGED so another task can start.
 */
package com.ai.marki.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.IntDef;

import com.ai.marki.common.net.MetricsEventListener;
import com.ai.marki.common.net.NetMetrics;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.dralavo.log.LogHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Downloader {

  private static final String TAG = "Downloader";
  private static final int DEFAULT_PROGRESS_INTERVAL = 1000; // default progress update interval to 1s
  private static final int DEFAULT_MAX_ACTIVE_TASKS = 10; // default largest allowed concurrent active download task count

  /**
   * Waiting tasks in arrival order. This is a plain LinkedList, changed only by methods that
   * handleMessage calls.
   */
  public LinkedList<DownloadTask> pendingTasks = new LinkedList<DownloadTask>();
  /**
   * Running tasks keyed by URL, which is also the request tag, so a response can be matched back
   * to its task. The map is wrapped as synchronized because handleResponse reads it from the
   * OkHttp callback thread.
   */
  public Map<String, DownloadTask> activeTasks = Collections.synchronizedMap(new HashMap<String, DownloadTask>());
  public Context context;
  public OkHttpClient httpClient;

  public DownloadHandler handler;
  private static final int MSG_NEW_TASK = 0x01;
  private static final int MSG_QUEUE_CHANGED = 0x02;
  private static final int MSG_CANCEL_TASK = 0x03;
  private static final int MSG_DETACH_LISTENER = 0x04;
  private static final int MSG_TASK_FAILED = 0x05;
  private static final int MSG_TASK_EXCEPTION = 0x06;
  private static final int MSG_TASK_CANCELLED = 0x07;
  private static final int MSG_TASK_PROGRESS = 0x08;
  private static final int MSG_TASK_COMPLETE = 0x09;

  /**
   * the interval to replort the process update of downloading
   */
  public int progressInterval;

  public Downloader(Context context) {
    this(context, DEFAULT_PROGRESS_INTERVAL);
  }

  public Downloader(Context context, int progressInterval) {
    // Keeps the application context, so no shorter-lived context is held; it is used only to find
    // the cache directory.
    this.context = context.getApplicationContext();
    this.progressInterval = progressInterval;
    // Connect timeout is 20 s and read timeout 10 s; the MetricsEventListener is attached to every
    // call this client makes.
    httpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
        .eventListener(new MetricsEventListener(NetMetrics.INSTANCE.getReporter()))
        .readTimeout(10, TimeUnit.SECONDS).build();
    handler = new DownloadHandler();
  }

  /**
   * Enqueue a new download task
   *
   * @param url      download url
   * @param file     file to save the contents, if file is null, then a temp cache file will be create
   * @param listener progress / download complete / error callback
   */
  public void enqueueDownload(String url, File file, Object tag, DownloadListener listener) {
    // Only builds the task and posts it. The empty-URL and duplicate checks happen later in
    // addTask on the handler thread, and the result arrives through onNewTaskResult.
    DownloadTask task = new DownloadTask();
    task.url = url;
    task.file = file;
    task.tag = tag;
    task.listener = listener;
    Message msg = Message.obtain();
    msg.what = MSG_NEW_TASK;
    msg.obj = task;
    handler.sendMessage(msg);
  }

  /**
   * cancel download task with the corresponding url
   *
   * @param url url to cancel
   */
  public void sendCancelRequest(String url) {
    Message msg = Message.obtain();
    msg.what = MSG_CANCEL_TASK;
    msg.obj = url;
    handler.sendMessage(msg);
  }

  /**
   * Clears the listener of the first task with this URL, checking active tasks first, then pending
   * ones. The download continues, but every callback site skips a null listener.
   */
  public final void detachListener(String url) {
    for (Map.Entry<String, DownloadTask> task : activeTasks.entrySet()) {
      if (task.getKey().equals(url)) {
        task.getValue().listener = null;
        return;
      }
    }

    Iterator<DownloadTask> ite = pendingTasks.iterator();
    while (ite.hasNext()) {
      DownloadTask task = ite.next();
      if (task.url.equals(url)) {
        task.listener = null;
        break;
      }
    }
  }

  /**
   * Matches by URL against active tasks first, then pending ones. A task counts as present until
   * handleError, handleCancelled or cancelTask takes it out.
   */
  public final boolean containsTask(String url) {
    for (Map.Entry<String, DownloadTask> task : activeTasks.entrySet()) {
      if (task.getKey().equals(url)) {
        return true;
      }
    }

    Iterator<DownloadTask> ite = pendingTasks.iterator();
    while (ite.hasNext()) {
      DownloadTask task = ite.next();
      if (task.url.equals(url)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Result codes are -1 for a null or empty URL, 1 when the URL is already active or pending, and
   * 0 when the task is queued. Rejected tasks have their listener cleared. The queue-change
   * message is posted before onNewTaskResult(0) but handled later on this same looper, so the
   * listener hears 0 before onDownloadStart.
   */
  public final void addTask(DownloadTask task) {
    if (TextUtils.isEmpty(task.url)) {
      //illegal task, nothing to do.
      if (task.listener != null) {
        task.listener.onNewTaskResult(task.url, -1, task.tag);
      }
      task.listener = null;
      return;
    }

    if (containsTask(task.url)) {
      if (task.listener != null) {
        task.listener.onNewTaskResult(task.url, 1, task.tag);
      }
      task.listener = null;
      return;
    }

    pendingTasks.add(task);
    sendQueueChanged();
    if (task.listener != null) {
      task.listener.onNewTaskResult(task.url, 0, task.tag);
    }
  }

  /**
   * try to start new task if the currently active task is less than maxActiveTasks
   */
  public final void startPendingTasks() {
    // Fills free slots up to DEFAULT_MAX_ACTIVE_TASKS; for example, with 8 active and 5 pending,
    // two tasks start and three keep waiting.
    while (activeTasks.size() < DEFAULT_MAX_ACTIVE_TASKS) {
      DownloadTask task = pendingTasks.poll();
      if (task == null) {
        // no pending tasks
        break;
      }

      // The task goes into activeTasks before startCall, so handleError for a malformed URL can
      // find and remove it.
      activeTasks.put(task.url, task);
      startCall(task);
    }
  }

  public final void startCall(DownloadTask task) {
    //start task
    if (task.listener != null) {
      task.listener.onDownloadStart(task.url, task.tag);
    }
    Request request;
    try {
      // OkHttp's url throws IllegalArgumentException for a URL it cannot parse. The URL tag lets
      // the callbacks find the task again through call.request().tag().
      request = new Request.Builder().url(task.url).tag(task.url).build();
    } catch (IllegalArgumentException e) {
      handleError(task.url, e);
      return;
    }
    task.call = httpClient.newCall(request);
    task.call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // Runs on an OkHttp thread, so the failure is posted to the handler rather than handled
        // here.
        String url = (String) call.request().tag();
        Message msg = Message.obtain();
        msg.what = MSG_TASK_FAILED;
        msg.obj = new Pair<String, Throwable>(url, e);
        handler.sendMessage(msg);
      }

      @Override
      public void onResponse(Call call, final Response response) {
        handleResponse(call, response);
      }
    });
  }

  public final void handleResponse(Call call, Response response) {
    String url = (String) call.request().tag();
    // A null task means the task was already removed from activeTasks, for example by cancelTask;
    // the body is then closed unread.
    DownloadTask task = activeTasks.get(url);
    Message msg = Message.obtain();
    File tmpFile = null;
    try {
      if (task != null) {
        File writeFile;
        if (task.file != null) {
          writeFile = task.file;
        } else {
          writeFile = createTempFile(context, ".tmp");
          tmpFile = writeFile;
        }

        writeResponseToFile(response.body(), writeFile, task);
      } else {
        response.close();
      }
      // On success, this MSG_TASK_CANCELLED is what removes the task from activeTasks and frees
      // its slot. It is posted after writeResponseToFile has posted MSG_TASK_COMPLETE, so the
      // handler calls onDownloadComplete while the task is still active.
      msg.what = MSG_TASK_CANCELLED;
      msg.obj = url;
    } catch (Throwable e) {
      // A temp file made here is deleted on failure; a file given by the caller is left with
      // whatever was written to it.
      msg.what = MSG_TASK_EXCEPTION;
      msg.obj = new Pair<String, Throwable>(url, e);
      if (task.file == null && tmpFile != null) {
        tmpFile.delete();
      }
    }
    handler.sendMessage(msg);
  }

  public final void writeResponseToFile(ResponseBody data, File outputFile, DownloadTask task) throws IOException {
    InputStream is = null;
    BufferedInputStream in = null;
    OutputStream out = null;
    try {
      if (outputFile.exists()) {
        outputFile.delete();
      }
      is = data.byteStream();
      // contentLength is -1 when the length is unknown. In that case downloadSize >= total is true
      // on every read, so each read reports progress.
      final long total = data.contentLength();
      in = new BufferedInputStream(is);
      out = new BufferedOutputStream(new FileOutputStream(outputFile));
      byte[] bytes = new byte[1024];
      int len = -1;
      long downloadSize = 0L;
      // Starting at 0 makes the first read always report, since the current time minus 0 exceeds
      // any interval. With the 1000 ms default, later reports come about once a second, plus one
      // when downloadSize reaches total.
      long lastTimeStamp = 0L;
      while ((len = in.read(bytes)) != -1) {
        downloadSize += len;
        out.write(bytes, 0, len);
        long current = System.currentTimeMillis();
        // if the progress interval has passed since the last report or download is completed, report progress
        if (current - lastTimeStamp >= progressInterval || downloadSize >= total) {
          lastTimeStamp = current;
          Message msg = Message.obtain();
          msg.what = MSG_TASK_PROGRESS;
          msg.obj = new DownloadProgress(task.url, downloadSize, total);
          handler.sendMessage(msg);
        }
      }
    } finally {
      // Each close has its own try, so a failing close does not stop the others; close errors are
      // printed and ignored.
      if (out != null) {
        try {
          out.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (in != null) {
        try {
          in.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (is != null) {
        try {
          is.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    // Reached only when the copy loop ends without an exception; an exception skips this and lands
    // in handleResponse's catch.
    Message msg = Message.obtain();
    msg.what = MSG_TASK_COMPLETE;
    msg.obj = new DownloadComplete(task.url, outputFile);
    handler.sendMessage(msg);
  }

  public final File createTempFile(Context context, String tmpFileName) throws IOException {
    // The second argument becomes the suffix; File.createTempFile adds the cache_ prefix and a
    // unique middle part inside the app cache directory.
    return File.createTempFile("cache_", tmpFileName, context.getCacheDir());
  }

  public final void handleComplete(DownloadComplete downloadComplete) {
    // Does not remove the task; the MSG_TASK_CANCELLED that handleResponse posts next does that.
    DownloadTask task = activeTasks.get(downloadComplete.url);
    if (task != null && task.listener != null) {
      task.listener.onDownloadComplete(task.url, downloadComplete.file, task.tag);
    }
  }

  public final void handleError(String url, Throwable e) {
    //call failed.
    DownloadTask task = activeTasks.remove(url);
    if (task != null) {
      if (task.listener != null) {
        task.listener.onDownloadError(task.url, e, task.tag);
      }
      task.url = null;
      task.tag = null;
      task.listener = null;
      task.call = null;
    }
    sendQueueChanged();
  }

  /**
   * This is also the normal end of a successful download (see handleResponse); clearing the fields
   * drops the references the task holds.
   */
  public final void handleCancelled(String url) {
    DownloadTask task = activeTasks.remove(url);
    if (task != null) {
      task.url = null;
      task.tag = null;
      task.listener = null;
      task.call = null;
    }
    sendQueueChanged();
  }

  public final void handleProgress(DownloadProgress progress) {
    DownloadTask task = activeTasks.get(progress.url);
    if (task != null && task.listener != null) {
      task.listener.onDownloadProgressChange(task.url, progress.bytesDone, progress.totalBytes, task.tag);
    }
  }

  /**
   * Looks in pendingTasks first, then activeTasks, and cancels any running call. It posts no queue
   * change itself; a later failure, exception or cancelled message for the URL finds no entry and
   * only posts the queue change.
   */
  public final void cancelTask(String url) {
    DownloadTask pendingTask = null;
    Iterator<DownloadTask> ite = pendingTasks.iterator();
    while (ite.hasNext()) {
      DownloadTask task = ite.next();
      if (task.url.equals(url)) {
        pendingTask = task;
        ite.remove();
        break;
      }
    }
    if (pendingTask == null) {
      pendingTask = activeTasks.remove(url);
    }

    if (pendingTask != null) {
      if (pendingTask.call != null) {
        pendingTask.call.cancel();
      }
      pendingTask.call = null;
      pendingTask.tag = null;
      pendingTask.url = null;
      pendingTask.listener = null;
    }
  }

  public final void sendQueueChanged() {
    Message msg = Message.obtain();
    msg.what = MSG_QUEUE_CHANGED;
    handler.sendMessage(msg);
  }

  /** The result of onNewTaskResult, as DownloadListener lists it. */
  @IntDef({0, -1, 1})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Code {
  }

  /**
   * Callbacks for one task; every call site in this class checks the listener for null first.
   */
  public interface DownloadListener {
    /*
     * @param code
     *     0 add task success
     *     -1 illegal task, empty url
     *     1 the task is already in work queue
     */
    void onNewTaskResult(String url, int code, Object tag);

    void onDownloadStart(String url, Object tag);

    void onDownloadProgressChange(String url, long bytesRead, long contentLength, Object tag);

    void onDownloadComplete(String url, File file, Object tag);

    void onDownloadError(String url, Throwable e, Object tag);
  }

  /**
   * Built on TaskExecutor's looper, so the message cases below run one at a time on that thread.
   */
  public class DownloadHandler extends Handler {

    public DownloadHandler() {
      super(TaskExecutor.getLooper());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_CANCEL_TASK:
          cancelTask((String) msg.obj);
          break;
        case MSG_DETACH_LISTENER:
          detachListener((String) msg.obj);
          break;
        case MSG_QUEUE_CHANGED:
          startPendingTasks();
          break;
        case MSG_TASK_FAILED:
        // Network failures and write or stream exceptions both end in handleError with the URL and
        // the cause.
        case MSG_TASK_EXCEPTION:
          Pair<String, Throwable> pair = (Pair<String, Throwable>) msg.obj;
          handleError(pair.first, pair.second);
          break;
        case MSG_NEW_TASK:
          DownloadTask task = (DownloadTask) msg.obj;
          addTask(task);
          break;
        case MSG_TASK_CANCELLED:
          handleCancelled((String) msg.obj);
          break;
        case MSG_TASK_PROGRESS:
          DownloadProgress progress = (DownloadProgress) msg.obj;
          handleProgress(progress);
          break;
        case MSG_TASK_COMPLETE:
          DownloadComplete downloadComplete = (DownloadComplete) msg.obj;
          handleComplete(downloadComplete);
          break;
        default:
          // Unknown what values are only logged.
          LogHelper.error(TAG, String.valueOf(msg.what));
          break;
      }
    }
  }

  /**
   * Value carried from the network thread to handleProgress; totalBytes is the response
   * contentLength.
   */
  public static class DownloadProgress {
    public String url;
    public long bytesDone;
    public long totalBytes;

    public DownloadProgress(String url, long done, long total) {
      this.url = url;
      this.bytesDone = done;
      this.totalBytes = total;
    }
  }

  public static class DownloadComplete {
    public String url;
    public File file;

    public DownloadComplete(String url, File file) {
      this.url = url;
      this.file = file;
    }
  }

  /**
   * Mutable per-URL record. call is set in startCall, and url, tag, listener and call are set to
   * null when the task is removed or cancelled.
   */
  public static class DownloadTask {
    public Call call;
    public File file;
    public Object tag; // optional, extra data to pass through the whole pipeline
    public String url;
    public DownloadListener listener;
  }
}
