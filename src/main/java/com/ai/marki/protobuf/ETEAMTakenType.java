/*
 * Maps team taken kinds 0 through 3 to constants and back as protobuf-lite EnumLite values.
 * forNumber switches from number to constant, valueOf and internalValueMap delegate to it, and
 * getNumber returns the stored number.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ETEAMTakenType}
 */
public enum ETEAMTakenType
    implements com.google.protobuf.Internal.EnumLite {
  E_TEAM_NULL(0),
  E_TEAM_ALL(1),
  E_TEAM_TAKEN(2),
  E_TEAM_NOT_TOKEN(3),
  /**
   * Not reachable through forNumber, which has no case for -1 and returns null; getNumber on it
   * returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int E_TEAM_NULL_VALUE = 0;
  public static final int E_TEAM_ALL_VALUE = 1;
  public static final int E_TEAM_TAKEN_VALUE = 2;
  public static final int E_TEAM_NOT_TOKEN_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ETEAMTakenType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Gives E_TEAM_NOT_TOKEN for 3, and null for 4 or above and for negatives, since those reach
   * default.
   */
  public static ETEAMTakenType forNumber(int value) {
    switch (value) {
      case 0: return E_TEAM_NULL;
      case 1: return E_TEAM_ALL;
      case 2: return E_TEAM_TAKEN;
      case 3: return E_TEAM_NOT_TOKEN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ETEAMTakenType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ETEAMTakenType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ETEAMTakenType>() {
          @java.lang.Override
          public ETEAMTakenType findValueByNumber(int number) {
            return ETEAMTakenType.forNumber(number);
          }
        };


  private final int value;

  private ETEAMTakenType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ETEAMTakenType)
}
