/*
 * Maps team info change kinds numbered 0 through 6 to constants and back as protobuf-lite EnumLite
 * values. forNumber is the single number-to-constant lookup, with valueOf and internalValueMap
 * delegating to it, and getNumber returns the number each constant was built with.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *枚举
 * </pre>
 *
 * Protobuf enum {@code EModTeamInfoType}
 */
public enum EModTeamInfoType
    implements com.google.protobuf.Internal.EnumLite {
  EMTI_NULL(0),
  EMTI_NAME(1),
  EMTI_PERMISSION(2),
  EMTI_FILE_PERMISSION(3),
  EMTI_INDUSTRY_TYPE(4),
  EMTI_Approval(5),
  EMTI_MIXED(6),
  /**
   * Has no switch case, so forNumber(-1) returns null, not this constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int EMTI_NULL_VALUE = 0;
  public static final int EMTI_NAME_VALUE = 1;
  public static final int EMTI_PERMISSION_VALUE = 2;
  public static final int EMTI_FILE_PERMISSION_VALUE = 3;
  public static final int EMTI_INDUSTRY_TYPE_VALUE = 4;
  public static final int EMTI_Approval_VALUE = 5;
  public static final int EMTI_MIXED_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EModTeamInfoType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0 to 6 reaches default and returns null; for example 6 yields EMTI_MIXED
   * and 7 yields null.
   */
  public static EModTeamInfoType forNumber(int value) {
    switch (value) {
      case 0: return EMTI_NULL;
      case 1: return EMTI_NAME;
      case 2: return EMTI_PERMISSION;
      case 3: return EMTI_FILE_PERMISSION;
      case 4: return EMTI_INDUSTRY_TYPE;
      case 5: return EMTI_Approval;
      case 6: return EMTI_MIXED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EModTeamInfoType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EModTeamInfoType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EModTeamInfoType>() {
          @java.lang.Override
          public EModTeamInfoType findValueByNumber(int number) {
            return EModTeamInfoType.forNumber(number);
          }
        };


  /**
   * Set once by the private constructor from each constant's argument; the public *_VALUE fields
   * hold the same numbers as compile-time constants.
   */
  private final int value;

  private EModTeamInfoType(int value) {
    this.value = value;
  }
}
