package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Banner and its Builder, so code can read either one without building
 * first. Unset fields read as "" or 0, never null.
 */
public interface BannerOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.Banner)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  String getName();
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  String getImage();
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  ByteString
      getImageBytes();

  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  String getJumpLink();
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  ByteString
      getJumpLinkBytes();
}
