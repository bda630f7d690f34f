package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by Media and its Builder. Each string field also has a Bytes getter that
 * returns its UTF-8 encoded form.
 */
public interface MediaOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.Media)
    MessageLiteOrBuilder {

  /**
   * @return The iD.
   */
  long getID();

  /**
   * @return The markID.
   */
  String getMarkID();
  /**
   * @return The bytes for markID.
   */
  ByteString
      getMarkIDBytes();

  /**
   * @return The markName.
   */
  String getMarkName();
  /**
   * @return The bytes for markName.
   */
  ByteString
      getMarkNameBytes();

  /**
   * @return The iconURL.
   */
  String getIconURL();
  /**
   * @return The bytes for iconURL.
   */
  ByteString
      getIconURLBytes();

  /**
   * The has-methods for message fields (location, user, video) tell whether the field was set at
   * all, which a getter alone may not show.
   */
  boolean hasLocation();
  /**
   * @return The location.
   */
  LocationInf getLocation();

  boolean hasUser();
  /**
   * @return The user.
   */
  MomUserInfo getUser();

  /**
   * @return The type.
   */
  int getType();

  /**
   * <pre>
   * 视频内容
   * </pre>
   */
  boolean hasVideo();
  /**
   * <pre>
   * 视频内容
   * </pre>
   *
   * @return The video.
   */
  VideoBase getVideo();

  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * @return The cTime.
   */
  int getCTime();

  /**
   * @return The state.
   */
  int getState();

  /**
   * @return The markContent.
   */
  String getMarkContent();
  /**
   * @return The bytes for markContent.
   */
  ByteString
      getMarkContentBytes();
}
