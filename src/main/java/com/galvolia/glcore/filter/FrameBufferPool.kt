/*
 * Reuses frame buffers by size. obtain moves a matching idle buffer, or a new one, into the used
 * list, and recycle moves a used buffer back by texture id. Idle buffers are capped at
 * maxCacheSize, and releaseAll frees every buffer in both lists.
 */
package com.galvolia.glcore.filter

import java.util.LinkedList

internal class FrameBufferPool(private val maxCacheSize: Int = 4) {

    private val idleBuffers = LinkedList<FrameBufferImpl>()
    private val usedBuffers = LinkedList<FrameBufferImpl>()

    fun obtain(width: Int, height: Int): FrameBuffer {
        // Only exact width and height matches are reused; the most recently recycled match is
        // found first because recycle adds to the front.
        var buffer = idleBuffers.firstOrNull { it.width == width && it.height == height }
        if (buffer != null) {
            idleBuffers.remove(buffer)
        } else {
            buffer = FrameBufferImpl(width, height)
        }
        usedBuffers.add(buffer)
        return buffer
    }

    fun releaseAll() {
        idleBuffers.forEach { buffer ->
            buffer.release()
        }
        usedBuffers.forEach {
            it.release()
        }
        idleBuffers.clear()
        usedBuffers.clear()
    }

    fun recycle(texId: Int): Boolean {
        val buffer = usedBuffers.find { it.texId == texId }
        if (buffer != null) {
            usedBuffers.remove(buffer)
            idleBuffers.addFirst(buffer)
            // With the default cap of 4, a fifth idle buffer releases the oldest one at the tail.
            if (idleBuffers.size > maxCacheSize) {
                val overflowBuffer = idleBuffers.removeLast()
                overflowBuffer.release()
            }
        }
        // False means this pool has no used buffer with that texture id, so nothing changed.
        return buffer != null
    }
}
