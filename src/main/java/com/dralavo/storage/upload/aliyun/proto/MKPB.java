/*
 * Provides a protobuf extension-registration hook whose empty body registers nothing.
 */
package com.dralavo.storage.upload.aliyun.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class MKPB {

  private MKPB() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

}
