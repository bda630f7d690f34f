/*
 * Getters for the seven int32 counters. Both TeamStaticInfo and its Builder implement them, so
 * callers can read either one the same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamStaticInfoOrBuilder extends
        MessageLiteOrBuilder {

  int getITakenUserNum();

  int getITakenPhotoNum();

  int getIMemberNum();

  int getINotTakenUserNum();

  int getIUpdateTime();

  int getIPhotoNum();

  int getIDuration();
}
