/*
 * Holds the magic bytes that mark frame starts, split into compact ones with a 4-byte header and
 * extended ones with a 64-byte header, plus a static entry point that runs XLogDecoder.
 */
package app.log

object XLogUtils {
    @JvmField
    val allMagics = byteArrayOf(
        0x03, 0x06, 0x04, 0x05,
        0x07, 0x09, 0x08, 0x0A,
        0x0B, 0x0C, 0x0D
    )

    @JvmField
    val compactMagics = byteArrayOf(0x03, 0x04, 0x05)
    @JvmField
    val extendedMagics = byteArrayOf(0x07, 0x06, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D)

    /**
     * Any exception is printed and reported as false.
     */
    @JvmStatic
    fun decodeXLogFile(inFilePath: String, outFilePath: String): Boolean {
        try {
            val decoder = XLogDecoder()
            return decoder.decodeFile(inFilePath, outFilePath)
        } catch (e: Exception) {
            println("[E] XLogDecoder: decodeXLogFile fail. ${e.message}")
            return false
        }
    }

    @JvmStatic
    fun getAllMagics() = allMagics
    @JvmStatic
    fun getCompactMagics() = compactMagics
    @JvmStatic
    fun getExtendedMagics() = extendedMagics
}
