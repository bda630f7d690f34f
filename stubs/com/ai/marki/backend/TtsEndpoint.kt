// Stand-in for the app's backend: text to speech (protobuf POST /mkg/Misc/tts). The speech service
// is not to be had; this one makes real audio from the text: a 16 kHz mono 16-bit WAV with one
// tone per character (its pitch from the character, its length from the speed, its loudness from
// the volume; spaces are silence), stored in CloudStorageEndpoint's objects and answered as a
// /files/ URL. Empty text answers code -1.
package com.ai.marki.backend

import com.ai.marki.protobuf.TTSReq
import com.ai.marki.protobuf.TTSRsp
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.math.PI
import kotlin.math.sin

object TtsEndpoint {
    private const val RATE = 16_000

    @JvmStatic val requests: MutableList<TTSReq> = Collections.synchronizedList(ArrayList())

    fun register(server: BackendServer) {
        server.register("POST", "/mkg/Misc/tts") { request ->
            val req = TTSReq.parseFrom(request.body)
            requests.add(req)
            val text = req.params.text
            if (text.isBlank()) {
                return@register BackendResponse.protobuf(TTSRsp.newBuilder().setCode(-1).setMsg("empty text").build())
            }
            val name = "tts/" + Integer.toHexString((req.params.voiceName + "|" + text + "|" + req.params.speed + "|" + req.params.volume).hashCode()) + ".wav"
            CloudStorageEndpoint.objects[name] = speak(text, req.params.speed, req.params.volume)
            val base = System.getProperty("marki.server.url")!!.trimEnd('/')
            BackendResponse.protobuf(TTSRsp.newBuilder().setCode(0).setUrl("$base/files/$name").build())
        }
    }

    /** speed and volume are 0..100 (50 = normal speed; anything else, as -1, counts as 50 / 80). */
    fun speak(text: String, speed: Int, volume: Int): ByteArray {
        val ms = 150 * 50 / (if (speed in 1..100) speed else 50)
        val amplitude = 32767 * (if (volume in 0..100) volume else 80) / 100.0
        val pcm = ByteArrayOutputStream()
        val samples = RATE * ms / 1000
        for (c in text) {
            val frequency = 220.0 + (c.code % 48) * 15
            for (i in 0 until samples) {
                val value = if (c.isWhitespace()) 0.0 else amplitude * sin(2 * PI * frequency * i / RATE)
                val s = value.toInt()
                pcm.write(s and 0xff)
                pcm.write((s shr 8) and 0xff)
            }
        }
        val data = pcm.toByteArray()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(data.size)
        return header.array() + data
    }
}
