/*
 * Maps moment kinds 0, 1 and 2 to constants and back as protobuf-lite EnumLite values. getNumber
 * returns the stored number, and forNumber switches from a number back to a constant. The
 * deprecated valueOf and internalValueMap both route through forNumber.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EMomentType}
 */
public enum EMomentType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_MOMENT_NULL = 0;</code>
   */
  E_MOMENT_NULL(0),
  /**
   * <code>E_MOMENT_IMAGE = 1;</code>
   */
  E_MOMENT_IMAGE(1),
  /**
   * <code>E_MOMENT_VIDEO = 2;</code>
   */
  E_MOMENT_VIDEO(2),
  /**
   * forNumber has no case for -1, so this constant is never returned from a number lookup; its
   * getNumber yields -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_MOMENT_NULL = 0;</code>
   */
  public static final int E_MOMENT_NULL_VALUE = 0;
  /**
   * <code>E_MOMENT_IMAGE = 1;</code>
   */
  public static final int E_MOMENT_IMAGE_VALUE = 1;
  /**
   * <code>E_MOMENT_VIDEO = 2;</code>
   */
  public static final int E_MOMENT_VIDEO_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EMomentType valueOf(int value) {
    return forNumber(value);
  }

  public static EMomentType forNumber(int value) {
    switch (value) {
      case 0: return E_MOMENT_NULL;
      case 1: return E_MOMENT_IMAGE;
      case 2: return E_MOMENT_VIDEO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EMomentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Serves as the EnumLiteMap handed out by internalGetValueMap; each findValueByNumber call goes
   * to forNumber, so it also returns null for numbers other than 0, 1 and 2.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EMomentType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EMomentType>() {
          @java.lang.Override
          public EMomentType findValueByNumber(int number) {
            return EMomentType.forNumber(number);
          }
        };


  private final int value;

  private EMomentType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EMomentType)
}
