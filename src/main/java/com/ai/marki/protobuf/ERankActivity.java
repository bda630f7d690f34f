/*
 * Maps rank activity kinds to constants and back as protobuf-lite EnumLite values, using the
 * numbers 0, 1, 2, 4 and 8. getNumber returns each constant's stored number. forNumber, which
 * valueOf and internalValueMap both call, turns a number back into a constant or null.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 种类定义，禁止按照位与方式计算，仅仅取值匹配
 * </pre>
 *
 * Protobuf enum {@code ERankActivity}
 */
public enum ERankActivity
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>E_RANKACT_DEFAULT = 0;</code>
   */
  E_RANKACT_DEFAULT(0),
  /**
   * <code>E_RANKACT_FAVORED = 1;</code>
   */
  E_RANKACT_FAVORED(1),
  /**
   * <code>E_RANKACT_FAVORED_ADMIN = 2;</code>
   */
  E_RANKACT_FAVORED_ADMIN(2),
  /**
   * <code>E_RANKACT_MOMENTPOST = 4;</code>
   */
  E_RANKACT_MOMENTPOST(4),
  /**
   * <code>E_RANKACT_MANHOUR = 8;</code>
   */
  E_RANKACT_MANHOUR(8),
  /**
   * No switch case maps -1 here, so forNumber(-1) gives null; getNumber on this constant returns
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>E_RANKACT_DEFAULT = 0;</code>
   */
  public static final int E_RANKACT_DEFAULT_VALUE = 0;
  /**
   * <code>E_RANKACT_FAVORED = 1;</code>
   */
  public static final int E_RANKACT_FAVORED_VALUE = 1;
  /**
   * <code>E_RANKACT_FAVORED_ADMIN = 2;</code>
   */
  public static final int E_RANKACT_FAVORED_ADMIN_VALUE = 2;
  /**
   * <code>E_RANKACT_MOMENTPOST = 4;</code>
   */
  public static final int E_RANKACT_MOMENTPOST_VALUE = 4;
  /**
   * <code>E_RANKACT_MANHOUR = 8;</code>
   */
  public static final int E_RANKACT_MANHOUR_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ERankActivity valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Matches whole values only, never bit flags. The numbers are powers of two, yet forNumber(3),
   * the OR of 1 and 2, reaches default and returns null, as do 5, 6 and 7; only 0, 1, 2, 4 and 8
   * give constants.
   */
  public static ERankActivity forNumber(int value) {
    switch (value) {
      case 0: return E_RANKACT_DEFAULT;
      case 1: return E_RANKACT_FAVORED;
      case 2: return E_RANKACT_FAVORED_ADMIN;
      case 4: return E_RANKACT_MOMENTPOST;
      case 8: return E_RANKACT_MANHOUR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ERankActivity>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ERankActivity> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ERankActivity>() {
          @java.lang.Override
          public ERankActivity findValueByNumber(int number) {
            return ERankActivity.forNumber(number);
          }
        };


  private final int value;

  private ERankActivity(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ERankActivity)
}
