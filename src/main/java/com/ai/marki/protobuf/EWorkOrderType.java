/*
 * Maps work order types numbered 0 through 3 to constants and back as protobuf-lite EnumLite
 * values. getNumber returns the stored number. forNumber, which the deprecated valueOf and
 * internalValueMap both call, turns a number back into a constant or null.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EWorkOrderType}
 */
public enum EWorkOrderType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DEFAULT_WO_TYPE = 0;</code>
   */
  DEFAULT_WO_TYPE(0),
  /**
   * <code>REPORT_REPAIR_WO_TYPE = 1;</code>
   */
  REPORT_REPAIR_WO_TYPE(1),
  /**
   * <code>COMPLAINTS_SUGGESTIONS_WO_TYPE = 2;</code>
   */
  COMPLAINTS_SUGGESTIONS_WO_TYPE(2),
  /**
   * <code>OTHER_WO_TYPE = 3;</code>
   */
  OTHER_WO_TYPE(3),
  /**
   * No switch case maps -1, so forNumber(-1) returns null instead of this constant; getNumber on
   * it returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT_WO_TYPE = 0;</code>
   */
  public static final int DEFAULT_WO_TYPE_VALUE = 0;
  /**
   * <code>REPORT_REPAIR_WO_TYPE = 1;</code>
   */
  public static final int REPORT_REPAIR_WO_TYPE_VALUE = 1;
  /**
   * <code>COMPLAINTS_SUGGESTIONS_WO_TYPE = 2;</code>
   */
  public static final int COMPLAINTS_SUGGESTIONS_WO_TYPE_VALUE = 2;
  /**
   * <code>OTHER_WO_TYPE = 3;</code>
   */
  public static final int OTHER_WO_TYPE_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EWorkOrderType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each of 0 to 3 gives one constant, for example 2 gives COMPLAINTS_SUGGESTIONS_WO_TYPE; 4 or
   * any negative number reaches default and returns null.
   */
  public static EWorkOrderType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT_WO_TYPE;
      case 1: return REPORT_REPAIR_WO_TYPE;
      case 2: return COMPLAINTS_SUGGESTIONS_WO_TYPE;
      case 3: return OTHER_WO_TYPE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EWorkOrderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * findValueByNumber forwards to forNumber, so lookups through internalGetValueMap match direct
   * calls.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EWorkOrderType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EWorkOrderType>() {
          @java.lang.Override
          public EWorkOrderType findValueByNumber(int number) {
            return EWorkOrderType.forNumber(number);
          }
        };


  /**
   * Set once by the private constructor and only read by getNumber.
   */
  private final int value;

  private EWorkOrderType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EWorkOrderType)
}
