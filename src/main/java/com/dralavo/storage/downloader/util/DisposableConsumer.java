/*
 * Passes each Disposable it receives to the RequestObserver in its public observer field, which
 * must be set before accept runs.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DisposableConsumer implements Consumer<Disposable> {

  public RequestObserver observer;

  DisposableConsumer() {
  }

  @Override
  public void accept(Disposable t) {
    observer.setDisposable(t);
  }
}
