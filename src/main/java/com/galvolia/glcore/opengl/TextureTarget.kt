/*
 * Pairs each texture kind with the GL target constant used to bind it, so callers pass the enum
 * and read value for GL calls.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES11Ext
import android.opengl.GLES20

enum class TextureTarget constructor(val value: Int) {
    Normal(GLES20.GL_TEXTURE_2D),           // 普通RGBA纹理
    External(GLES11Ext.GL_TEXTURE_EXTERNAL_OES) // SurfaceTexture纹理(Android Surface)
}
