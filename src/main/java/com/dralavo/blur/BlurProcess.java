package com.dralavo.blur;

import android.graphics.Bitmap;

/**
 * 模糊处理器，提供 模糊 接口
 */
interface BlurProcess {

    /**
     * 对图片进行模糊
     *
     * @param sentBitmap 给定图片
     * @param radius     模糊半径
     * @return 返回 模糊图片
     */
    Bitmap blur(Bitmap sentBitmap, float radius);
}
