/*
 * Calls onStart on each RequestObserver passed to it, typed as RequestObserver<Object>.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class StartConsumer implements Consumer<RequestObserver<Object>> {

  @Override
  public void accept(RequestObserver requestObserver) {
    requestObserver.onStart();
  }
}
