package com.ai.marki.watermark.ui.colorpicker;

import tv.athena.util.common.SizeUtils;

/**
 * Pixel sizes converted from dp once, when the class loads. b is the dot radius, c the shadow
 * blur.
 */
class ColorPickerDimens {
    public static final int a = SizeUtils.dp2px(10.0f);
    public static final int b = SizeUtils.dp2px(1.5f);
    public static final int c = SizeUtils.dp2px(3.0f);
}
