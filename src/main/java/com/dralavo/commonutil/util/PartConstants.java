/*
 * Holds the byte marker that separates parts, encoded with the platform default charset.
 */
package com.dralavo.commonutil.util;

public class PartConstants {
  /**
   * 部件分隔标记
   */
  public static final byte[] PART_MARKER = "#PART#".getBytes();
}
