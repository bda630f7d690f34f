/*
 * Holds the extension registration hook for this message group; it registers nothing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class IdlMkcheckpointModel {
  private IdlMkcheckpointModel() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
