package com.ai.marki.watermark.ui.colorpicker;

import tv.athena.util.common.SizeUtils;

/**
 * Pixel sizes converted from dp once, when the class loads.
 */
class ColorPickerDimens {
    public static final int SELECTOR_RADIUS = SizeUtils.dp2px(10.0f);
    public static final int DOT_RADIUS = SizeUtils.dp2px(1.5f);
    public static final int SHADOW_RADIUS = SizeUtils.dp2px(3.0f);
}
