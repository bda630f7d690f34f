package com.galvolia.glcore.opengl

import com.galvolia.glcore.filter.FrameBuffer
import java.util.ArrayDeque

/**
 * Reads a frame buffer as NV21 (converted from its RGBA pixels). Each returned array is the
 * caller's and is not put in the pool, as an analysis task may still hold it when the next frame
 * is read; so the pool stays empty and each frame gets a new array.
 */
class PooledTextureDataReader(width: Int, height: Int) : TextureDataReader(width, height) {
    private val pool = ArrayDeque<ByteArray>()
    private var capacity = 3
    private val nv21Size = width * height * 3 / 2

    // The RGBA pixels only feed the conversion, so one array serves every frame.
    private val rgba = ByteArray(width * height * 4)

    override fun readFrame(frameBuffer: FrameBuffer): ByteArray? {
        if (!readInto(rgba)) return null
        val nv21 = synchronized(pool) { pool.pollFirst() } ?: ByteArray(nv21Size)
        GLEx.rbga2nv21(rgba, width, height, nv21)
        return nv21
    }

    /**
     * Keeps at most capacity arrays in the pool.
     */
    fun trimPools(capacity: Int) {
        synchronized(pool) {
            this.capacity = capacity
            while (pool.size > capacity) pool.pollLast()
        }
    }
}
