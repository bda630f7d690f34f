package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.ai.marki.protobuf.MediaType}
 */
public enum MediaType
    implements Internal.EnumLite {
  /**
   * <pre>
   * 默认状态
   * </pre>
   *
   * <code>Default = 0;</code>
   */
  Default(0),
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  Image(1),
  /**
   * <pre>
   * 视频
   * </pre>
   *
   * <code>Video = 2;</code>
   */
  Video(2),
  /**
   * forNumber never returns UNRECOGNIZED. MediaItem.getType uses it for wire numbers outside 0..2,
   * and its -1 is not one of the declared values.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 默认状态
   * </pre>
   *
   * <code>Default = 0;</code>
   */
  public static final int Default_VALUE = 0;
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>Image = 1;</code>
   */
  public static final int Image_VALUE = 1;
  /**
   * <pre>
   * 视频
   * </pre>
   *
   * <code>Video = 2;</code>
   */
  public static final int Video_VALUE = 2;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MediaType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MediaType forNumber(int value) {
    // Returns null for any other number, including -1, so callers must handle null.
    switch (value) {
      case 0: return Default;
      case 1: return Image;
      case 2: return Video;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MediaType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup handed to the protobuf runtime. It follows the same rule as forNumber and returns null
   * for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      MediaType> internalValueMap =
        new Internal.EnumLiteMap<MediaType>() {
          @Override
          public MediaType findValueByNumber(int number) {
            return MediaType.forNumber(number);
          }
        };

  private final int value;

  private MediaType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.ai.marki.protobuf.MediaType)
}
