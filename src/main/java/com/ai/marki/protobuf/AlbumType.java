package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code AlbumType}
 */
public enum AlbumType implements Internal.EnumLite {
    /**
     * <pre>
     * 全部的id列表
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <pre>
     * 标识种类列表
     * </pre>
     *
     * <code>MarkCategary = 1;</code>
     */
    MarkCategary(1),
    /**
     * <pre>
     * 普通标识列表(自建标识+国家地区+行政区域+城市)
     * </pre>
     *
     * <code>Mark = 2;</code>
     */
    Mark(2),
    /**
     * <pre>
     * 自定义标识列表
     * </pre>
     *
     * <code>DIY = 3;</code>
     */
    DIY(3),
    /**
     * Stands for a wire number with no named constant. It has no _VALUE constant, and forNumber
     * never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 全部的id列表
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <pre>
     * 标识种类列表
     * </pre>
     *
     * <code>MarkCategary = 1;</code>
     */
    public static final int MarkCategary_VALUE = 1;
    /**
     * <pre>
     * 普通标识列表(自建标识+国家地区+行政区域+城市)
     * </pre>
     *
     * <code>Mark = 2;</code>
     */
    public static final int Mark_VALUE = 2;
    /**
     * <pre>
     * 自定义标识列表
     * </pre>
     *
     * <code>DIY = 3;</code>
     */
    public static final int DIY_VALUE = 3;


    /**
     * Returns the number given in the constant's declaration, which for UNRECOGNIZED is -1.
     */
    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AlbumType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number not listed, including -1 and anything above 3. Callers must
     * handle null.
     */
    public static AlbumType forNumber(int value) {
        switch (value) {
            case 0: return ALL;
            case 1: return MarkCategary;
            case 2: return Mark;
            case 3: return DIY;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<AlbumType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The runtime uses this map to turn wire numbers into constants, and it delegates to
     * forNumber, so unknown numbers map to null.
     */
    private static final Internal.EnumLiteMap<
            AlbumType> internalValueMap =
            new Internal.EnumLiteMap<AlbumType>() {
                @Override
                public AlbumType findValueByNumber(int number) {
                    return AlbumType.forNumber(number);
                }
            };


    private final int value;

    private AlbumType(int value) {
        this.value = value;
    }
}
