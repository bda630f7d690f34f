/*
 * Maps work order progress kinds numbered 0 through 6 to constants and back as protobuf-lite
 * EnumLite values. The private constructor stores each constant's number, getNumber returns it,
 * and forNumber converts a number back through a switch. The deprecated valueOf and the map from
 * internalGetValueMap both forward to forNumber, so every number lookup yields the same constant
 * or null.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EWorkOrderProgressType}
 */
public enum EWorkOrderProgressType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DEFAULT_WO_PROGRESS_TYPE = 0;</code>
   */
  DEFAULT_WO_PROGRESS_TYPE(0),
  /**
   * <code>UPDATE_WO_PROGRESS = 1;</code>
   */
  UPDATE_WO_PROGRESS(1),
  /**
   * <code>ADD_WO_PROGRESS_REMARK = 2;</code>
   */
  ADD_WO_PROGRESS_REMARK(2),
  /**
   * <code>CHANGE_WO_WORKER_USER = 3;</code>
   */
  CHANGE_WO_WORKER_USER(3),
  /**
   * <code>SUBMIT_WORK_ORDER = 4;</code>
   */
  SUBMIT_WORK_ORDER(4),
  /**
   * <code>REJECT_WORK_ORDER = 5;</code>
   */
  REJECT_WORK_ORDER(5),
  /**
   * <code>FINISH_WORK_ORDER = 6;</code>
   */
  FINISH_WORK_ORDER(6),
  /**
   * Carries -1, but no switch case maps to it, so forNumber(-1) returns null; getNumber on this
   * constant returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DEFAULT_WO_PROGRESS_TYPE = 0;</code>
   */
  public static final int DEFAULT_WO_PROGRESS_TYPE_VALUE = 0;
  /**
   * <code>UPDATE_WO_PROGRESS = 1;</code>
   */
  public static final int UPDATE_WO_PROGRESS_VALUE = 1;
  /**
   * <code>ADD_WO_PROGRESS_REMARK = 2;</code>
   */
  public static final int ADD_WO_PROGRESS_REMARK_VALUE = 2;
  /**
   * <code>CHANGE_WO_WORKER_USER = 3;</code>
   */
  public static final int CHANGE_WO_WORKER_USER_VALUE = 3;
  /**
   * <code>SUBMIT_WORK_ORDER = 4;</code>
   */
  public static final int SUBMIT_WORK_ORDER_VALUE = 4;
  /**
   * <code>REJECT_WORK_ORDER = 5;</code>
   */
  public static final int REJECT_WORK_ORDER_VALUE = 5;
  /**
   * <code>FINISH_WORK_ORDER = 6;</code>
   */
  public static final int FINISH_WORK_ORDER_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EWorkOrderProgressType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Each of 0 to 6 returns one constant, for example 5 gives REJECT_WORK_ORDER and 6 gives
   * FINISH_WORK_ORDER. 7 or any negative number reaches default and returns null, so callers must
   * check the result before use.
   */
  public static EWorkOrderProgressType forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT_WO_PROGRESS_TYPE;
      case 1: return UPDATE_WO_PROGRESS;
      case 2: return ADD_WO_PROGRESS_REMARK;
      case 3: return CHANGE_WO_WORKER_USER;
      case 4: return SUBMIT_WORK_ORDER;
      case 5: return REJECT_WORK_ORDER;
      case 6: return FINISH_WORK_ORDER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EWorkOrderProgressType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Backs internalGetValueMap; findValueByNumber simply calls forNumber, keeping map lookups in
   * step with the switch.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EWorkOrderProgressType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EWorkOrderProgressType>() {
          @java.lang.Override
          public EWorkOrderProgressType findValueByNumber(int number) {
            return EWorkOrderProgressType.forNumber(number);
          }
        };


  /**
   * Written once by the constructor and returned unchanged by getNumber.
   */
  private final int value;

  private EWorkOrderProgressType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EWorkOrderProgressType)
}
