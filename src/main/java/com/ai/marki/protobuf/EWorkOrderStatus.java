/*
 * Maps work order statuses numbered 0 through 4 to constants and back as protobuf-lite EnumLite
 * values. getNumber returns the number each constant was built with, and forNumber switches from a
 * number back to a constant. The deprecated valueOf and internalValueMap both delegate to
 * forNumber.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EWorkOrderStatus}
 */
public enum EWorkOrderStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DEFAULT_WORK_ORDER_STATUS = 0;</code>
   */
  DEFAULT_WORK_ORDER_STATUS(0),
  /**
   * <code>NOT_START_WORK_ORDER = 1;</code>
   */
  NOT_START_WORK_ORDER(1),
  /**
   * <code>IN_PROCESS_WORK_ORDER = 2;</code>
   */
  IN_PROCESS_WORK_ORDER(2),
  /**
   * <code>NOT_ACCEPT_WORK_ORDER = 3;</code>
   */
  NOT_ACCEPT_WORK_ORDER(3),
  /**
   * <code>FINISHED_WORK_ORDER = 4;</code>
   */
  FINISHED_WORK_ORDER(4),
  /**
   * forNumber has no case for -1, so a lookup of -1 returns null rather than this constant;
   * getNumber on it returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT_WORK_ORDER_STATUS = 0;</code>
   */
  public static final int DEFAULT_WORK_ORDER_STATUS_VALUE = 0;
  /**
   * <code>NOT_START_WORK_ORDER = 1;</code>
   */
  public static final int NOT_START_WORK_ORDER_VALUE = 1;
  /**
   * <code>IN_PROCESS_WORK_ORDER = 2;</code>
   */
  public static final int IN_PROCESS_WORK_ORDER_VALUE = 2;
  /**
   * <code>NOT_ACCEPT_WORK_ORDER = 3;</code>
   */
  public static final int NOT_ACCEPT_WORK_ORDER_VALUE = 3;
  /**
   * <code>FINISHED_WORK_ORDER = 4;</code>
   */
  public static final int FINISHED_WORK_ORDER_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EWorkOrderStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Exact matches only: 2 gives IN_PROCESS_WORK_ORDER and 4 gives FINISHED_WORK_ORDER, while 5 or
   * any negative number falls to default and returns null.
   */
  public static EWorkOrderStatus forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT_WORK_ORDER_STATUS;
      case 1: return NOT_START_WORK_ORDER;
      case 2: return IN_PROCESS_WORK_ORDER;
      case 3: return NOT_ACCEPT_WORK_ORDER;
      case 4: return FINISHED_WORK_ORDER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EWorkOrderStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Returned by internalGetValueMap; each findValueByNumber call is handled by forNumber, so it
   * returns null for the same numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EWorkOrderStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EWorkOrderStatus>() {
          @java.lang.Override
          public EWorkOrderStatus findValueByNumber(int number) {
            return EWorkOrderStatus.forNumber(number);
          }
        };


  private final int value;

  private EWorkOrderStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EWorkOrderStatus)
}
