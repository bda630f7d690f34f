/*
 * Turns a binary log made of framed entries into a plain output file. decodeFile reads the whole
 * input and finds the first valid frame, then calls decodeEntry in a loop; each call returns the
 * next frame's offset, or -1 to stop. A frame is a magic byte that selects a 4- or 64-byte header,
 * then little-endian sequence and length fields, a payload and a zero end byte, which
 * validateBlocks checks. Payloads and inline error notes both go to outputStream, which is open
 * only during decodeFile.
 */
package app.log

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Inflater

class XLogDecoder {
    /**
     * Null outside decodeFile, and writes made while it is null are dropped.
     */
    var outputStream: FileOutputStream? = null
    /**
     * Holds the last nonzero sequence number seen; it is never reset, so it carries across files
     * decoded by one decoder.
     */
    var lastSeq = 0

    /**
     * Returns the offset just past this frame's end byte, or -1 when pos is past the buffer, no
     * later valid frame exists, or the magic is unknown.
     */
    fun decodeEntry(buffer: ByteArray, currentPos: Int): Int {
        var pos = currentPos
        if (pos >= buffer.size) return -1

        val formatResult = validateBlocks(buffer, pos, 1)
        // A bad frame is skipped by scanning ahead to the next valid one, and the skipped byte
        // count is noted in the output.
        if (!formatResult.isGood) {
            val startPos = findStartPos(buffer.sliceArray(pos until buffer.size), 1)
            if (startPos == -1) return -1

            val outputMsg = "[F]decode error len=$startPos, result:${formatResult.msg}\n"
            writeText(outputMsg)
            // startPos is relative to the slice, so it is added to pos.
            pos += startPos
        }

        val magicStart = buffer[pos]
        logWithLevel("I", "XLogDecoder", "magicStart=$magicStart")

        val headerLength = when {
            XLogUtils.getCompactMagics().contains(magicStart) -> 4
            XLogUtils.getExtendedMagics().contains(magicStart) -> 64
            else -> {
                writeText("buffer[$pos]:$magicStart != MAGIC_NUM_START")
                return -1
            }
        }

        // The sequence number sits at pos+1, the length at pos+5 and the payload at
        // pos+headerLength+9. A compact frame at 0 with length 10 has its payload at bytes 13..22
        // and its end byte at 23.
        val actualDataStart = pos + headerLength
        val maxSeqOffset = actualDataStart + 9
        val lengthOffset = maxSeqOffset - 4 - headerLength
        val dataLength = ByteBuffer.wrap(buffer, lengthOffset, 4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .int

        val seqOffset = lengthOffset - 4
        val seq = ByteBuffer.wrap(buffer, seqOffset, 2)
            .order(ByteOrder.LITTLE_ENDIAN)
            .short.toInt() and 0xFFFF

        // If lastSeq is 5 and seq is 8, this writes "log seq:6-7 is missing"; seq 0 and seq 1 skip
        // the check.
        if (seq != 0 && seq != 1) {
            if (lastSeq != 0 && seq != lastSeq + 1) {
                val msg = "[F]log seq:${lastSeq + 1}-${seq - 1} is missing\n"
                writeText(msg)
            }
        }

        // A seq of 0 leaves lastSeq unchanged.
        if (seq != 0) {
            lastSeq = seq
        }

        // The log payload starts right after the header
        val dataEnd = maxSeqOffset + dataLength
        val logData = buffer.sliceArray(maxSeqOffset until dataEnd)

        // Only magics 4 and 9 are inflated; a decompress failure is noted in the output and
        // decoding goes on.
        if (magicStart.toInt() != 0x0D && (magicStart.toInt() == 4 || magicStart.toInt() == 9)) {
            try {
                decompress(logData)
            } catch (e: Exception) {
                writeText("[F]decompress err, ${e.message}\n")
            }
        } else {
            writeOutput(logData)
        }

        return dataEnd + 1 // MAGIC_END
    }

    /**
     * Returns the first index where a known magic starts a valid frame, or -1.
     */
    fun findStartPos(buffer: ByteArray, failParse: Int): Int {
        for (i in buffer.indices) {
            val b = buffer[i]
            if (XLogUtils.getAllMagics().contains(b)) {
                val result = validateBlocks(buffer, i, 1)
                if (result.isGood) return i
            }
        }
        return -1
    }

    /**
     * Checks count consecutive frames starting at offset: a known magic, fields inside the buffer,
     * a nonnegative length and a zero end byte. An offset exactly at the end of the buffer counts
     * as valid.
     */
    fun validateBlocks(buffer: ByteArray, offset: Int, count: Int): IsGoodLogBufferResult {
        if (offset == buffer.size) {
            return IsGoodLogBufferResult(isGood = true, msg = "")
        }

        val magicStart = buffer[offset]
        val headerEndOffset = when {
            XLogUtils.getCompactMagics().contains(magicStart) -> 4
            XLogUtils.getExtendedMagics().contains(magicStart) -> 64
            else -> {
                return IsGoodLogBufferResult(false, "buffer[$offset]:$magicStart != MAGIC_NUM_START")
            }
        }

        val lengthOffset = offset + headerEndOffset + 9 - 4 - headerEndOffset
        val dataEndOffset = lengthOffset + 4 + headerEndOffset

        if (dataEndOffset + 2 > buffer.size) {
            return IsGoodLogBufferResult(false, "offset:$offset > buffer.length:${buffer.size}")
        }

        val length = ByteBuffer.wrap(buffer, lengthOffset, 4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .int

        val endMagicPos = dataEndOffset + length
        if (length < 0 || endMagicPos !in 0 until buffer.size) {
            return IsGoodLogBufferResult(false, "log length:$length, end pos ${endMagicPos + 1} > buffer.length:${buffer.size}")
        }

        val magicEnd = buffer[endMagicPos]
        if (magicEnd.toInt() != 0) {
            return IsGoodLogBufferResult(false, "buffer[$endMagicPos]:$magicEnd != MAGIC_END")
        }

        return if (count > 1) {
            validateBlocks(buffer, endMagicPos + 1, count - 1)
        } else {
            IsGoodLogBufferResult(true, "")
        }
    }

    /**
     * Unknown levels fall back to info.
     */
    fun logWithLevel(level: String, tag: String, message: String) {
        when (level) {
            "V" -> Log.v(tag, message)
            "D" -> Log.d(tag, message)
            "I" -> Log.i(tag, message)
            "W" -> Log.w(tag, message)
            "E" -> Log.e(tag, message)
            else -> Log.i(tag, message)
        }
    }

    /**
     * Returns false if the file is missing, holds no valid frame or decoding throws; in every case
     * the stream is closed and cleared.
     */
    fun decodeFile(inFilePath: String, outFilePath: String): Boolean {
        try {
            val inputFile = File(inFilePath)
            if (!inputFile.exists()) {
                logWithLevel("E", "XLogDecoder", "Input file does not exist: $inFilePath")
                return false
            }

            val buffer = inputFile.readBytes()
            var currentPos = findStartPos(buffer, 2)
            if (currentPos == -1) {
                logWithLevel("E", "XLogDecoder", "No valid log start position found")
                return false
            }

            outputStream = FileOutputStream(outFilePath)

            while (true) {
                // Stops on -1 from decodeEntry or once the offset reaches the end of the buffer.
                if (currentPos >= buffer.size || currentPos == -1) break
                currentPos = decodeEntry(buffer, currentPos)
                logWithLevel("I", "XLogDecoder", "currentPos=$currentPos")
            }

            return true
        } catch (e: Exception) {
            logWithLevel("E", "XLogDecoder", "parseFile failed: ${e.message}")
            return false
        } finally {
            outputStream?.close()
            outputStream = null
        }
    }

    /**
     * Inflates raw deflate data (no zlib header) in 4096-byte chunks straight to the output until
     * the stream finishes or runs out of input. Errors are only logged, so partial output stays
     * written.
     */
    fun decompress(data: ByteArray) {
        val inflater = Inflater(true) // raw deflate
        val inputBuffer = ByteArray(4096)

        try {
            inflater.setInput(data)

            while (true) {
                if (inflater.finished()) {
                    break
                }

                val outLen = inflater.inflate(inputBuffer)
                if (outLen > 0) {
                    outputStream?.write(inputBuffer, 0, outLen)
                }

                if (inflater.needsInput()) {
                    break
                }
            }
        } catch (tr: Exception) {
            logWithLevel("I", "XLogDecoder", "inflate err: ${tr.message}")
        } finally {
            inflater.end()
        }
    }

    fun writeOutput(data: ByteArray) {
        try {
            outputStream?.write(data)
        } catch (e: IOException) {
            logWithLevel("I", "XLogDecoder", "writeOutput fail. ${e.message}")
        }
    }

    /**
     * Notes go to logcat and also, as UTF-8, into the decoded output.
     */
    fun writeText(text: String) {
        val tag = "XLogDecoder"
        logWithLevel("E", tag, "writeTextToOutputFile $text")
        val dataToWrite = text.toByteArray(charset = Charsets.UTF_8)
        writeOutput(dataToWrite)
    }
}
