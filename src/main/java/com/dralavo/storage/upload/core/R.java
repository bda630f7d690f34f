package com.dralavo.storage.upload.core;

public final class R {
  private R() {
  }

  public static final class string {
    /**
     * app name
     */
    public static int app_name=2131951751;
    private string() {
    }

  }
}
