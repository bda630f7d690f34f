package com.ai.marki.watermark.ui.colorpicker;

import tv.athena.util.common.SizeUtils;

/**
 * Pixel sizes converted from dp once, when the class loads. b is the dot radius, c the shadow
 * blur.
 */
class ColorPickerDimens {
    public static final int a = SizeUtils.dpToPx(10.0f);
    public static final int b = SizeUtils.dpToPx(1.5f);
    public static final int c = SizeUtils.dpToPx(3.0f);
}
