/*
 * Maps team field kinds numbered 0 through 5 to constants and back as protobuf-lite EnumLite
 * values. getNumber returns the number fixed at construction. forNumber, the target of both the
 * deprecated valueOf and internalValueMap, converts a number back.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 信息种类
 * </pre>
 *
 * Protobuf enum {@code ETeamFieldType}
 */
public enum ETeamFieldType
    implements com.google.protobuf.Internal.EnumLite {
  ETF_NULL(0),
  ETF_NAME(1),
  /**
   * <code>ETF_PERMISSION = 2;</code>
   */
  ETF_PERMISSION(2),
  /**
   * <code>ETF_FILE_PERMISSION = 3;</code>
   */
  ETF_FILE_PERMISSION(3),
  ETF_INDUSTRY_TYPE(4),
  ETF_APPROVAL(5),
  /**
   * Holds -1, which forNumber has no case for, so forNumber(-1) returns null; getNumber on this
   * constant returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int ETF_NULL_VALUE = 0;
  public static final int ETF_NAME_VALUE = 1;
  /**
   * <code>ETF_PERMISSION = 2;</code>
   */
  public static final int ETF_PERMISSION_VALUE = 2;
  /**
   * <code>ETF_FILE_PERMISSION = 3;</code>
   */
  public static final int ETF_FILE_PERMISSION_VALUE = 3;
  public static final int ETF_INDUSTRY_TYPE_VALUE = 4;
  public static final int ETF_APPROVAL_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ETeamFieldType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Exact matches only: 5 gives ETF_APPROVAL, while 6, one past the last case, or any negative
   * number returns null from default.
   */
  public static ETeamFieldType forNumber(int value) {
    switch (value) {
      case 0: return ETF_NULL;
      case 1: return ETF_NAME;
      case 2: return ETF_PERMISSION;
      case 3: return ETF_FILE_PERMISSION;
      case 4: return ETF_INDUSTRY_TYPE;
      case 5: return ETF_APPROVAL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETeamFieldType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Backs internalGetValueMap; findValueByNumber forwards to forNumber, so map lookups return the
   * same constant or null as a direct call.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETeamFieldType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETeamFieldType>() {
          @java.lang.Override
          public ETeamFieldType findValueByNumber(int number) {
            return ETeamFieldType.forNumber(number);
          }
        };


  private final int value;

  private ETeamFieldType(int value) {
    this.value = value;
  }
}
