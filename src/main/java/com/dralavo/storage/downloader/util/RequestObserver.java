/*
 * A base callback that stores a Disposable and has onStart and onFinish hooks, which do nothing
 * unless overridden.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.disposables.Disposable;

public class RequestObserver<T> {

  public Disposable disposable;

  public void onStart() {
  }

  public void onFinish() {
  }

  public void setDisposable(Disposable disposable) {
    this.disposable = disposable;
  }
}
