/*
 * Lists the kinds of input a config can hold. find matches a name exactly, case-sensitively, and
 * returns Unknown for anything else.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep

@Keep
enum class InputConfigType {
  Unknown,
  Text,
  Image,
  Logo,
  DateTime,
  Address,
  LatLng,
  Altitude,
  Speed,
  Weather,
  Azimuth,
  Decibel,
  DeviceModel,
  DeviceId,
  Nickname,
  TimePoint,
  ScanQRCode;

  companion object {
    fun find(value: String): InputConfigType {
      return entries.firstOrNull { it.name == value } ?: Unknown
    }
  }
}
