/*
 * Maps team member kinds numbered 0 through 3 to constants and back as protobuf-lite EnumLite
 * values. getNumber returns the stored number. forNumber, also reached through the deprecated
 * valueOf and internalValueMap, turns a number back into a constant.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *枚举
 * </pre>
 *
 * Protobuf enum {@code ETeamMemberType}
 */
public enum ETeamMemberType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ETM_NULLMB = 0;</code>
   */
  ETM_NULLMB(0),
  /**
   * <code>ETM_ADMIN = 1;</code>
   */
  ETM_ADMIN(1),
  /**
   * <code>ETM_MANAGER = 2;</code>
   */
  ETM_MANAGER(2),
  /**
   * <code>ETM_MEMBER = 3;</code>
   */
  ETM_MEMBER(3),
  /**
   * forNumber has no case for -1, so a lookup of -1 yields null rather than this constant;
   * getNumber here returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ETM_NULLMB = 0;</code>
   */
  public static final int ETM_NULLMB_VALUE = 0;
  /**
   * <code>ETM_ADMIN = 1;</code>
   */
  public static final int ETM_ADMIN_VALUE = 1;
  /**
   * <code>ETM_MANAGER = 2;</code>
   */
  public static final int ETM_MANAGER_VALUE = 2;
  /**
   * <code>ETM_MEMBER = 3;</code>
   */
  public static final int ETM_MEMBER_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ETeamMemberType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Exact matches only: 2 gives ETM_MANAGER, 3 gives ETM_MEMBER, and 4 or any negative number
   * falls to default and returns null.
   */
  public static ETeamMemberType forNumber(int value) {
    switch (value) {
      case 0: return ETM_NULLMB;
      case 1: return ETM_ADMIN;
      case 2: return ETM_MANAGER;
      case 3: return ETM_MEMBER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETeamMemberType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETeamMemberType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETeamMemberType>() {
          @java.lang.Override
          public ETeamMemberType findValueByNumber(int number) {
            return ETeamMemberType.forNumber(number);
          }
        };


  /**
   * Set once by the private constructor and read only by getNumber.
   */
  private final int value;

  private ETeamMemberType(int value) {
    this.value = value;
  }
}
