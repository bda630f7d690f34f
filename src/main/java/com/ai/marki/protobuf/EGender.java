/*
 * Maps the gender numbers 0 and 1 to constants and back as protobuf-lite EnumLite values.
 * getNumber gives a constant's number, and forNumber turns a number back into a constant or null.
 * forNumber is also reached through the deprecated valueOf and through the value map.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EGender}
 */
public enum EGender
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>EG_MALE = 0;</code>
   */
  EG_MALE(0),
  /**
   * <code>EG_FEMALE = 1;</code>
   */
  EG_FEMALE(1),
  /**
   * Holds -1, which forNumber has no case for, so forNumber(-1) gives null rather than this
   * constant; getNumber on it returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>EG_MALE = 0;</code>
   */
  public static final int EG_MALE_VALUE = 0;
  /**
   * <code>EG_FEMALE = 1;</code>
   */
  public static final int EG_FEMALE_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EGender valueOf(int value) {
    return forNumber(value);
  }

  public static EGender forNumber(int value) {
    switch (value) {
      case 0: return EG_MALE;
      case 1: return EG_FEMALE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EGender>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EGender> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EGender>() {
          @java.lang.Override
          public EGender findValueByNumber(int number) {
            return EGender.forNumber(number);
          }
        };


  private final int value;

  private EGender(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EGender)
}
