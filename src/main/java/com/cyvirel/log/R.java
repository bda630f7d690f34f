package com.cyvirel.log;

public final class R {

  private R() {
  }
}
