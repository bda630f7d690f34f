/*
 * Calls onFinish on each RequestObserver passed to it.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class FinishConsumer implements Consumer<RequestObserver> {

  @Override
  public void accept(RequestObserver t) {
    t.onFinish();
  }
}
