/*
 * Reads a JPEG's EXIF orientation and turns it into a rotation in degrees. extractImageDegress
 * walks the JPEG segment markers with a ByteBuffer. Inside the APP1 Exif segment it reads the TIFF
 * byte order, jumps to the first IFD and scans its 12-byte entries for the orientation tag. TIFF
 * values are read in the byte order found there, while markers and segment lengths use the
 * buffer's default big-endian order. Any exception while parsing is logged and gives 0 degrees.
 */
package com.zalsaza.jpeg

import com.zalsaza.toolbox.log.YYLog
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Resolve EXIF_MARKER.
 */
object JpegExifExtractor {

    private val SOI_MARKER = 0xFFD8.toShort() // It identifies the start of image, Start of Image(SOI)

    private val EOI_MARKER = 0xFFD9.toShort() // EOI

    private val EXIF_MARKER = 0xFFE1.toShort() // Exif marker. JPEG APP1 bit is set, This can include location information, date/time, camera settings, etc.

    private const val EXIF_HEADER = 0x45786966 // Exif

    private const val EXIF_ORIENTATION_TAG = 0x0112.toShort()

    /**
     * Two bytes are read through getShort and sign-extended; any other length is read as an int,
     * which needs at least four bytes.
     */
    private fun convert(order: ByteOrder, vararg byteArray: Byte): Int {
        val byteBuffer = ByteBuffer.wrap(byteArray)
        byteBuffer.order(order)

        return if (byteArray.size == 2) {
            byteBuffer.short.toInt()
        } else {
            byteBuffer.int
        }
    }

    @Throws(IOException::class)
    fun extractExif(path: String) {
        // The whole file is loaded into memory before parsing.
        val bytes = FileInputStream(path).readBytes()

        val orientation = extractImageDegress(bytes)

        System.err.println("JpegExifExtractor $path EXIF_ORIENTATION:$orientation")
    }

    /**
     * Orientation 3-4 maps to 180, 5-6 to 90 and 7-8 to 270; for example, a tag value of 6 returns
     * 90. Any other value, a missing tag, or a failure such as reading past the end of the data
     * returns 0.
     */
    fun extractImageDegress(data: ByteArray): Int {
        try {
            when (extractImageOrientation(data)) {
                3, 4 -> return 180
                5, 6 -> return 90
                7, 8 -> return 270
            }
        } catch (e: Throwable) {
          YYLog.error("JpegExifExtractor", e)
        }

        return 0
    }

    private fun extractImageOrientation(data: ByteArray): Int {
        val byteBuffer = ByteBuffer.wrap(data)
        // Data that does not begin with the SOI marker is not parsed further.
        if (byteBuffer.short != SOI_MARKER) {
            return 0
        }

        do {
            val marker = byteBuffer.short
            // Only markers above 0xFF00 (compared unsigned) other than EOI carry a segment
            if ((marker.toInt() and 0xffff) > 0xFF00 && marker != EOI_MARKER) {
                // The length is read unsigned and counts its own two bytes.
                val size = byteBuffer.short.toInt() and 0xffff

                if (marker == EXIF_MARKER) {
                    println("JpegExifExtractor Found Exif Marker:${byteBuffer.position()}")
                    if (byteBuffer.int == EXIF_HEADER) {
                        println("JpegExifExtractor Found Exif Marker:${byteBuffer.position()}")

                        // Two padding bytes followed by the TIFF byte order mark ("II" = little endian)
                        val endianness = byteBuffer.int
                        val order = if (endianness == 0x4949) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN
                        // Skip the two-byte TIFF magic number (42) that precedes the IFD offset.
                        byteBuffer.position(byteBuffer.position() + 2)

                        val ifdOffset = readInt(order, byteBuffer)
                        // The IFD offset is measured from the start of the TIFF header, whose
                        // first 8 bytes (byte order, magic, offset) have already been read. An
                        // offset of 8 therefore gives sub 0, and the IFD starts right here. A
                        // target past the limit leaves the position unchanged.
                        val sub = ifdOffset - 8
                        val continueAt = byteBuffer.position() + sub
                        if (continueAt < byteBuffer.limit()) {
                            byteBuffer.position(continueAt)
                        }

                        val entryCount = readShort(order, byteBuffer)
                        // Each IFD entry: tag(2) type(2) count(4) value(4)
                        val ifd = ByteArray(12)
                        for (i in 0 until entryCount) {
                            byteBuffer.get(ifd)

                            val tag = convert(order, ifd[0], ifd[1])
                            if (tag.toShort() == EXIF_ORIENTATION_TAG) {
                                val type = convert(order, ifd[2], ifd[3])
                                // A SHORT value occupies the first two bytes of the entry's 4-byte
                                // value field.
                                val orientation = convert(order, ifd[8], ifd[9])

                             YYLog.i("JpegExifExtractor", "extractImageDegress Type: " + type + "  data: " + data)
                                return orientation
                            }
                        }
                        // Exif was found but has no orientation entry, so the search stops here.
                        return 0
                    }
                } else {
                    println("Marker:${marker.toInt()} -> ${size.toInt()}")
                    // Skips the segment body: a size of 16 moves 14 bytes past the length field.
                    byteBuffer.position(byteBuffer.position() + size - 2)

                }
            }

        } while (byteBuffer.hasRemaining())

        return 0
    }

    private fun readShort(order: ByteOrder, data: ByteBuffer): Short {
        val bytes: ByteArray = ByteArray(2)
        data.get(bytes)
        return toShort(order, bytes)
    }

    private fun readInt(order: ByteOrder, data: ByteBuffer): Int {
        val bytes: ByteArray = ByteArray(4)
        data.get(bytes)
        val buffer = ByteBuffer.wrap(bytes)
        buffer.order(order)
        return buffer.getInt()
    }

    private fun toShort(order: ByteOrder, data: ByteArray): Short {
        val byteBuffer = ByteBuffer.wrap(data)
        byteBuffer.order(order)
        return byteBuffer.short
    }
}
