package com.zalsaza.gpuimagefilter.param;

/**
 * Gpu滤镜抽象父类
 */

public abstract class AbstractFilterParameter {
}
