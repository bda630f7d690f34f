/*
 * Offers a protobuf extension-registration hook whose empty body adds nothing to the registry.
 */
package com.dralavo.storage.upload.gcs.proto;

public final class MKPB {
  /**
   * The private constructor blocks instances.
   */
  private MKPB() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
