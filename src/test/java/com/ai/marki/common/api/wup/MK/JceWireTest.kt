/*
 * Checks the JCE encoding of LogoffReq, LogoffRsp and UserId, and the UniPacket wrapper around
 * them. Structs are written with toByteArray and read back by readFrom from a JceInputStream. The
 * reader matches fields by tag, skips tags the target does not declare and throws
 * JceDecodeException when a required tag is absent.
 */
package com.ai.marki.common.api.wup.MK

import com.duowan.jce.wup.UniPacket
import com.duowan.taf.jce.JceDecodeException
import com.duowan.taf.jce.JceInputStream
import com.duowan.taf.jce.JceOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JceWireTest {
    /**
     * The negative offset checks that a signed int survives the round trip.
     */
    private fun user() = UserId(1234567890123L, "1.0", "guid", "US", "tok", -18000, "en")

    @Test
    fun structsRoundTripAndWriteTheJceTagBytes() {
        val req = LogoffReq(user(), "042917")
        val back = LogoffReq().apply { readFrom(JceInputStream(req.toByteArray())) }
        assertEquals(req, back)
        assertEquals(-18000, back.tId.iTZSec)

        // tag 1, STRING1 (6): head 0x16, length, bytes; a null tId writes nothing at tag 0
        assertArrayEquals(byteArrayOf(0x16, 2, 'o'.code.toByte(), 'k'.code.toByte()), LogoffReq(null, "ok").toByteArray())
        // uid 0 is a bare ZERO_TAG head (0x0C) at tag 0; a struct is STRUCT_BEGIN (tag 0: 0x0A) ... STRUCT_END (0x0B)
        val zero = LogoffReq(UserId(), null).toByteArray()
        // Only the first two bytes and the last byte are checked, so the encoding of UserId's
        // other fields is not pinned down here.
        assertEquals(0x0A, zero[0].toInt())
        assertEquals(0x0C, zero[1].toInt())
        assertEquals(0x0B, zero.last().toInt())
    }

    @Test
    fun unknownTagsAreSkippedAndMissingRequiredFieldsThrow() {
        // a newer sender: tag 0 string, then a nested struct and a list at tags 3 and 20 the reader doesn't know
        val os = JceOutputStream()
        os.write("hello", 0)
        os.write(user(), 3)
        // 5_000_000_000 exceeds Int's range, so reading the list back with an ArrayList<Long>
        // template shows that every element size survives.
        os.write(listOf(1L, 70000L, 5_000_000_000L), 20)
        val bytes = os.toByteArray()
        val rsp = LogoffRsp().apply { readFrom(JceInputStream(bytes)) }
        assertEquals("hello", rsp.sMsg)
        assertEquals(listOf(1L, 70000L, 5_000_000_000L), JceInputStream(bytes).read(arrayListOf(0L), 20, true))

        // An optional read of an absent tag returns null; the required read below must throw
        // instead.
        assertNull(JceInputStream(bytes).readString(1, false))
        try {
            JceInputStream(bytes).read(0, 1, true)
            throw AssertionError("a missing required field must throw")
        } catch (expected: JceDecodeException) {
        }
    }

    @Test
    fun uniPacketRoundTripKeepsNamesCodeAndStruct() {
        val packet = UniPacket().apply {
            useVersion3()
            setRequestId(42)
            setEncodeName("UTF-8")
            servantName = "mkui"
            funcName = "logoff"
            // The entry under the empty name holds the int -2, which getByClass reads back with an
            // int template.
            put("", -2)
            put("tRsp", LogoffRsp("wrong sms code"))
        }
        val data = packet.encode()
        // The packet begins with a 4-byte big-endian length that equals its whole size, the length
        // field included.
        assertEquals(data.size, java.nio.ByteBuffer.wrap(data).int)

        val back = UniPacket().apply { setEncodeName("UTF-8"); decode(data) }
        assertEquals(42, back.requestId)
        assertEquals("mkui/logoff", "${back.servantName}/${back.funcName}")
        assertEquals(-2, back.getByClass("", 0))
        assertEquals("wrong sms code", back.getByClass("tRsp", LogoffRsp()).sMsg)
        // A name that was never put returns null.
        assertNull(back.getByClass("tReq", LogoffReq()))
    }
}
