/*
 * Plain holder for a load state code from Status, plus an optional progress, message, error and
 * tag, built through constructors and static factories. Each Throwable constructor sets status to
 * FAILED; other fields keep their defaults unless given.
 */
package com.ai.marki.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadStatus {

  @Status
  public int status;
  public float progress;
  public Throwable error;
  public String message;
  public Object tag;

  public LoadStatus(int status, float progress) {
    this.status = status;
    this.progress = progress;
  }

  public LoadStatus(int status, String message) {
    this.status = status;
    this.message = message;
  }

  public LoadStatus(int status, String message, Object tag) {
    this.status = status;
    this.message = message;
    this.tag = tag;
  }
  public LoadStatus(Throwable error, Object tag) {
    status = Status.FAILED;
    this.error = error;
    this.tag = tag;
  }

  public LoadStatus(Throwable error) {
    status = Status.FAILED;
    this.error = error;
  }

  /**
   * Shared instances reused across callers. The success instance carries a null message, and the
   * other three carry progress 0.
   */
  public static final LoadStatus STATUS_SUCCESS = new LoadStatus(Status.SUCCESS, null);
  public static final LoadStatus STATUS_LOADING = new LoadStatus(Status.LOADING, 0F);
  public static final LoadStatus STATUS_START = new LoadStatus(Status.START, 0F);
  public static final LoadStatus STATUS_CANCEL = new LoadStatus(Status.CANCEL, 0F);

  /**
   * Builds a fresh instance on each call, for progress values other than the 0 held by
   * STATUS_LOADING.
   */
  public static LoadStatus loading(float progress) {
    return new LoadStatus(Status.LOADING, progress);
  }

  public static LoadStatus success(String message) {
    return new LoadStatus(Status.SUCCESS, message);
  }

  public static LoadStatus success(String message,  Object tag) {
    return new LoadStatus(Status.SUCCESS, message, tag);
  }

  public static LoadStatus failed(String message) {
    return new LoadStatus(Status.FAILED, message);
  }

  public static LoadStatus failed(String message, Object tag) {
    return new LoadStatus(Status.FAILED, message, tag);
  }

  public static LoadStatus failed(Throwable e, Object tag) {
    return new LoadStatus(e, tag);
  }
  public static LoadStatus failed(Throwable e) {
    return new LoadStatus(e);
  }

  /**
   * Status codes kept in source only; they are plain ints, so at run time status accepts any int.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {

    int SUCCESS = 0;
    int LOADING = 1;
    int FAILED = 2;
    int START = 3;
    int CANCEL = 4;
  }
}
