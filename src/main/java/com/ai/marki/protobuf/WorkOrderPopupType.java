package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *工单弹框
 * </pre>
 * <p>
 * Protobuf enum {@code WorkOrderPopupType}
 */
public enum WorkOrderPopupType implements Internal.EnumLite {
    /**
     * <code>DEFAULT_WO_POPUP_TYPE = 0;</code>
     */
    DEFAULT_WO_POPUP_TYPE(0),
    /**
     * <pre>
     *添加工单弹框类型
     * </pre>
     *
     * <code>ADD_WORK_ORDER_POPUP_TYPE = 1;</code>
     */
    ADD_WORK_ORDER_POPUP_TYPE(1),
    /**
     * <pre>
     *添加工单备注弹框类型
     * </pre>
     *
     * <code>ADD_WO_REMARK_POPUP_TYPE = 2;</code>
     */
    ADD_WO_REMARK_POPUP_TYPE(2),
    /**
     * <pre>
     *更新工单进度弹框类型
     * </pre>
     *
     * <code>UPDATE_WO_PROGRESS_POPUP_TYPE = 3;</code>
     */
    UPDATE_WO_PROGRESS_POPUP_TYPE(3),
    /**
     * <pre>
     *提交工单弹框类型
     * </pre>
     *
     * <code>SUBMIT_WORK_ORDER_POPUP_TYPE = 4;</code>
     */
    SUBMIT_WORK_ORDER_POPUP_TYPE(4),
    /**
     * <pre>
     *驳回工单弹框类型
     * </pre>
     *
     * <code>REJECT_WORK_ORDER_POPUP_TYPE = 5;</code>
     */
    REJECT_WORK_ORDER_POPUP_TYPE(5),
    /**
     * <pre>
     *完成工单弹框类型
     * </pre>
     *
     * <code>FINISH_WORK_ORDER_POPUP_TYPE = 6;</code>
     */
    FINISH_WORK_ORDER_POPUP_TYPE(6),
    /**
     * <pre>
     *变更工单责任人弹框类型
     * </pre>
     *
     * <code>CHANGE_WO_WORKER_USER_POP_TYPE = 7;</code>
     */
    CHANGE_WO_WORKER_USER_POP_TYPE(7),
    /**
     * UNRECOGNIZED has no wire number: forNumber never returns it, and getNumber returns -1 for
     * it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>DEFAULT_WO_POPUP_TYPE = 0;</code>
     */
    public static final int DEFAULT_WO_POPUP_TYPE_VALUE = 0;
    /**
     * <pre>
     *添加工单弹框类型
     * </pre>
     *
     * <code>ADD_WORK_ORDER_POPUP_TYPE = 1;</code>
     */
    public static final int ADD_WORK_ORDER_POPUP_TYPE_VALUE = 1;
    /**
     * <pre>
     *添加工单备注弹框类型
     * </pre>
     *
     * <code>ADD_WO_REMARK_POPUP_TYPE = 2;</code>
     */
    public static final int ADD_WO_REMARK_POPUP_TYPE_VALUE = 2;
    /**
     * <pre>
     *更新工单进度弹框类型
     * </pre>
     *
     * <code>UPDATE_WO_PROGRESS_POPUP_TYPE = 3;</code>
     */
    public static final int UPDATE_WO_PROGRESS_POPUP_TYPE_VALUE = 3;
    /**
     * <pre>
     *提交工单弹框类型
     * </pre>
     *
     * <code>SUBMIT_WORK_ORDER_POPUP_TYPE = 4;</code>
     */
    public static final int SUBMIT_WORK_ORDER_POPUP_TYPE_VALUE = 4;
    /**
     * <pre>
     *驳回工单弹框类型
     * </pre>
     *
     * <code>REJECT_WORK_ORDER_POPUP_TYPE = 5;</code>
     */
    public static final int REJECT_WORK_ORDER_POPUP_TYPE_VALUE = 5;
    /**
     * <pre>
     *完成工单弹框类型
     * </pre>
     *
     * <code>FINISH_WORK_ORDER_POPUP_TYPE = 6;</code>
     */
    public static final int FINISH_WORK_ORDER_POPUP_TYPE_VALUE = 6;
    /**
     * <pre>
     *变更工单责任人弹框类型
     * </pre>
     *
     * <code>CHANGE_WO_WORKER_USER_POP_TYPE = 7;</code>
     */
    public static final int CHANGE_WO_WORKER_USER_POP_TYPE_VALUE = 7;


    @Override
    public final int getNumber() {
        // This returns the protobuf wire number, which is the value to persist or send. ordinal()
        // is not.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WorkOrderPopupType valueOf(int value) {
        // This is kept only as an alias of forNumber.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WorkOrderPopupType forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_WO_POPUP_TYPE;
            case 1:
                return ADD_WORK_ORDER_POPUP_TYPE;
            case 2:
                return ADD_WO_REMARK_POPUP_TYPE;
            case 3:
                return UPDATE_WO_PROGRESS_POPUP_TYPE;
            case 4:
                return SUBMIT_WORK_ORDER_POPUP_TYPE;
            case 5:
                return REJECT_WORK_ORDER_POPUP_TYPE;
            case 6:
                return FINISH_WORK_ORDER_POPUP_TYPE;
            case 7:
                return CHANGE_WO_WORKER_USER_POP_TYPE;
            default:
                // A number not listed above gives null, not UNRECOGNIZED, so callers must handle
                // null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<WorkOrderPopupType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The protobuf runtime uses this map to turn wire numbers into constants. It returns null for
     * unknown numbers, just as forNumber does.
     */
    private static final Internal.EnumLiteMap<
            WorkOrderPopupType> internalValueMap =
            new Internal.EnumLiteMap<WorkOrderPopupType>() {
                @Override
                public WorkOrderPopupType findValueByNumber(int number) {
                    return WorkOrderPopupType.forNumber(number);
                }
            };

    private final int value;

    private WorkOrderPopupType(int value) {
        this.value = value;
    }
}
