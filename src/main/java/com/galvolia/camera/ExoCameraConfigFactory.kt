/*
 * Produces a new default CameraConfigImpl on every invocation as a function.
 */
package com.galvolia.camera

/**
 * 相机配置工厂（Companion 中 config 属性的初始化）
 */
internal object ExoCameraConfigFactory : () -> CameraConfigImpl {
    override fun invoke(): CameraConfigImpl {
        return CameraConfigImpl()
    }
}
