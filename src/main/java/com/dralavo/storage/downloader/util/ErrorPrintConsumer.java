/*
 * Prints the stack trace of each Throwable it receives to standard error.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class ErrorPrintConsumer implements Consumer<Throwable> {

  @Override
  public void accept(Throwable t) {
    t.printStackTrace();
  }
}
