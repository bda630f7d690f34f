/*
 * Empty holder class; registerAllExtensions adds nothing, leaving the given registry unchanged.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class MkuserModel {
  private MkuserModel() {
  }

  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
}
