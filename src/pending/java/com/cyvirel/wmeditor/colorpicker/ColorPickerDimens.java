package com.cyvirel.wmeditor.colorpicker;

import tv.athena.util.common.a_2;

/**
 * 与颜色拾取器相关的尺寸。
 */
class ColorPickerDimens {
    /**
     * 选择器半径
     */
    public static final int SELECTOR_RADIUS = a_2.a(10);
    /**
     * 点半径
     */
    public static final int DOT_RADIUS = a_2.a(1.5f);
    /**
     * 影子半径
     */
    public static final int SHADOW_RADIUS = a_2.a(3);
}
