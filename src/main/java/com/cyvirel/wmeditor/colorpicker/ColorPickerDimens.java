package com.cyvirel.wmeditor.colorpicker;

import tv.athena.util.common.SizeUtils;

/**
 * 与颜色拾取器相关的尺寸。
 */
class ColorPickerDimens {
    /**
     * 选择器半径
     */
    public static final int SELECTOR_RADIUS = SizeUtils.dp2px(10);
    /**
     * 点半径
     */
    public static final int DOT_RADIUS = SizeUtils.dp2px(1.5f);
    /**
     * 影子半径
     */
    public static final int SHADOW_RADIUS = SizeUtils.dp2px(3);
}
