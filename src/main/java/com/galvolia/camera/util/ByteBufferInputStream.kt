/*
 * Exposes the bytes left in a ByteBuffer as an InputStream, reading from its current position and
 * moving it forward, so the buffer and the stream share one position.
 */
package com.galvolia.camera.util

import java.io.InputStream
import java.nio.ByteBuffer

class ByteBufferInputStream(private var buffer: ByteBuffer) : InputStream() {

    override fun available(): Int {
        return this.buffer.remaining()
    }

    override fun read(): Int {
        // Masking with 255 maps signed bytes to 0..255, so a byte of 0xFF returns 255 rather than
        // -1, which callers take as end of stream.
        return if (this.buffer.hasRemaining()) 255 and this.buffer.get().toInt() else -1
    }

    override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
        return if (length == 0) 0 else {
            val remaining = this.buffer.remaining()
            val min = length.coerceAtMost(remaining)
            if (min == 0) {
                -1
            } else {
                this.buffer[bytes, offset, min]
                return min
            }
        }
    }
}
