/*
 * Maps team member change operations numbered 0 through 5 to constants and back as protobuf-lite
 * EnumLite values. Each constant stores its number through the private constructor, and getNumber
 * returns it. forNumber switches from a number to a constant, and the deprecated valueOf and the
 * map from internalGetValueMap both go through it, so all three give the same answer.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *枚举
 * </pre>
 *
 * Protobuf enum {@code ETeamMbrModType}
 */
public enum ETeamMbrModType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ETM_NULLOPER = 0;</code>
   */
  ETM_NULLOPER(0),
  /**
   * <code>ETM_ADDMEMBER = 1;</code>
   */
  ETM_ADDMEMBER(1),
  /**
   * <code>ETM_DELMEMBER = 2;</code>
   */
  ETM_DELMEMBER(2),
  /**
   * <code>ETM_ADDMANAGER = 3;</code>
   */
  ETM_ADDMANAGER(3),
  /**
   * <code>ETM_DELMANAGER = 4;</code>
   */
  ETM_DELMANAGER(4),
  /**
   * <code>ETM_TRANADMIN = 5;</code>
   */
  ETM_TRANADMIN(5),
  /**
   * No switch case covers -1, so forNumber(-1) returns null, not this constant; getNumber on it
   * returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ETM_NULLOPER = 0;</code>
   */
  public static final int ETM_NULLOPER_VALUE = 0;
  /**
   * <code>ETM_ADDMEMBER = 1;</code>
   */
  public static final int ETM_ADDMEMBER_VALUE = 1;
  /**
   * <code>ETM_DELMEMBER = 2;</code>
   */
  public static final int ETM_DELMEMBER_VALUE = 2;
  /**
   * <code>ETM_ADDMANAGER = 3;</code>
   */
  public static final int ETM_ADDMANAGER_VALUE = 3;
  /**
   * <code>ETM_DELMANAGER = 4;</code>
   */
  public static final int ETM_DELMANAGER_VALUE = 4;
  /**
   * <code>ETM_TRANADMIN = 5;</code>
   */
  public static final int ETM_TRANADMIN_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ETeamMbrModType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each of 0 to 5 gives one constant, for example 4 gives ETM_DELMANAGER; any other number, such
   * as 6 or -1, reaches default and returns null.
   */
  public static ETeamMbrModType forNumber(int value) {
    switch (value) {
      case 0: return ETM_NULLOPER;
      case 1: return ETM_ADDMEMBER;
      case 2: return ETM_DELMEMBER;
      case 3: return ETM_ADDMANAGER;
      case 4: return ETM_DELMANAGER;
      case 5: return ETM_TRANADMIN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETeamMbrModType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETeamMbrModType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETeamMbrModType>() {
          @java.lang.Override
          public ETeamMbrModType findValueByNumber(int number) {
            return ETeamMbrModType.forNumber(number);
          }
        };


  /**
   * Assigned once in the constructor; the *_VALUE fields hold the same numbers as plain int
   * constants.
   */
  private final int value;

  private ETeamMbrModType(int value) {
    this.value = value;
  }
}
