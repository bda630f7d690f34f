package com.ai.marki.protobuf;

/**
 * Read-only view shared by IndustryType and its Builder, so code can read either one. The builder
 * returns an unmodifiable list; the message returns its own list, frozen once built.
 */
public interface IndustryTypeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string sIcon = 1;</code>
   * @return The sIcon.
   */
  String getSIcon();
  /**
   * <code>string sIcon = 1;</code>
   * @return The bytes for sIcon.
   */
  com.google.protobuf.ByteString
      getSIconBytes();

  /**
   * <code>string sName = 2;</code>
   * @return The sName.
   */
  String getSName();
  /**
   * <code>string sName = 2;</code>
   * @return The bytes for sName.
   */
  com.google.protobuf.ByteString
      getSNameBytes();

  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @return A list containing the vSecoIndustryType.
   */
  java.util.List<String>
      getVSecoIndustryTypeList();
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @return The count of vSecoIndustryType.
   */
  int getVSecoIndustryTypeCount();
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param index The index of the element to return.
   * @return The vSecoIndustryType at the given index.
   */
  String getVSecoIndustryType(int index);
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the vSecoIndustryType at the given index.
   */
  com.google.protobuf.ByteString
      getVSecoIndustryTypeBytes(int index);
}
