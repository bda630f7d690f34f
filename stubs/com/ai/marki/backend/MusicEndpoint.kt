// Stand-in for the app's backend: the music store (protobuf POST /mk/getMusicMenu, /mk/getMusicList,
// /mk/searchMusic, /mk/postMusic). It keeps a catalogue in memory: menus (categories) and tracks,
// each track a real WAV file (a tone made here) stored in CloudStorageEndpoint's objects and
// served under files/. Lists come in pages (nextID: where the next page starts, -1 at the end);
// type 0 is the featured list (every track); search matches names and singers; a posted track
// joins the catalogue under UPLOADED_TYPE. Durations are answered in seconds, the unit the rows and
// the clip dialog read (an upload posts the device's milliseconds: it joins in seconds).
package com.ai.marki.backend

import com.ai.marki.protobuf.Music
import com.ai.marki.protobuf.MusicListReq
import com.ai.marki.protobuf.MusicListRsp
import com.ai.marki.protobuf.MusicMenu
import com.ai.marki.protobuf.MusicMenuReq
import com.ai.marki.protobuf.MusicMenuRsp
import com.ai.marki.protobuf.PostMusicReq
import com.ai.marki.protobuf.PostMusicRsp
import com.ai.marki.protobuf.SearchMusicReq
import com.ai.marki.protobuf.SearchMusicRsp
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object MusicEndpoint {
    const val PAGE_SIZE = 10
    const val UPLOADED_TYPE = 99
    const val SAMPLE_RATE = 8000

    class Track(val music: Music, val types: Set<Int>)

    @JvmStatic val menus: MutableList<MusicMenu> = CopyOnWriteArrayList()
    @JvmStatic val tracks: MutableList<Track> = CopyOnWriteArrayList()

    /** Every post received, decoded. */
    @JvmStatic val posts: MutableList<PostMusicReq> = CopyOnWriteArrayList()

    private val ids = AtomicLong(1000)

    /** Makes a tone of [seconds] at [hz], stores it and adds it to the catalogue under [types]. */
    @JvmStatic
    fun addTrack(name: String, singer: String, seconds: Int, hz: Int, vararg types: Int): Music {
        val id = ids.incrementAndGet()
        val wav = tone(seconds, hz)
        val objectName = "musicstore/$id.wav"
        CloudStorageEndpoint.objects[objectName] = wav
        val music = Music.newBuilder()
            .setId(id)
            .setName(name)
            .setSinger(singer)
            .setDuration(seconds)
            .setSize(wav.size)
            .setMusicUrl(BackendServer.baseUrl + "files/" + objectName)
            .build()
        tracks.add(Track(music, types.toSet()))
        return music
    }

    /** A 16-bit mono PCM WAV file of a sine tone. */
    @JvmStatic
    fun tone(seconds: Int, hz: Int): ByteArray {
        val samples = seconds * SAMPLE_RATE
        val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            buf.putShort((Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 8000).toInt().toShort())
        }
        return buf.array()
    }

    private var seeded = false

    /** The catalogue a first request finds: two categories and a few tracks. */
    @Synchronized
    private fun seed() {
        if (seeded) return
        seeded = true
        menus.add(MusicMenu.newBuilder().setType(1).setName("Pop").setIcon("").build())
        menus.add(MusicMenu.newBuilder().setType(2).setName("Calm").setIcon("").build())
        addTrack("Morning Walk", "The Testers", 12, 440, 1)
        addTrack("City Lights", "Loopback", 8, 523, 1)
        addTrack("Quiet Lake", "Sine Wave", 15, 330, 2)
    }

    fun register(server: BackendServer) {
        server.register("POST", "/mk/getMusicMenu") { request ->
            MusicMenuReq.parseFrom(request.body)
            seed()
            BackendResponse.protobuf(MusicMenuRsp.newBuilder().setCode(0).addAllMenu(menus).build())
        }
        server.register("POST", "/mk/getMusicList") { request ->
            val req = MusicListReq.parseFrom(request.body)
            seed()
            val list = tracks.filter { req.type == 0 || req.type in it.types }.map { it.music }
            val from = req.nextID.coerceIn(0L, list.size.toLong()).toInt()
            val to = minOf(list.size, from + PAGE_SIZE)
            BackendResponse.protobuf(
                MusicListRsp.newBuilder().setCode(0)
                    .addAllMusic(list.subList(from, to))
                    .setNextID(if (to < list.size) to.toLong() else -1L)
                    .build()
            )
        }
        server.register("POST", "/mk/searchMusic") { request ->
            val req = SearchMusicReq.parseFrom(request.body)
            seed()
            val key = req.keyword.trim()
            val found = if (key.isEmpty()) emptyList() else tracks.map { it.music }
                .filter { it.name.contains(key, true) || it.singer.contains(key, true) }
            BackendResponse.protobuf(SearchMusicRsp.newBuilder().setCode(0).addAllMusic(found).build())
        }
        server.register("POST", "/mk/postMusic") { request ->
            val req = PostMusicReq.parseFrom(request.body)
            posts.add(req)
            if (!req.hasMusic() || req.music.musicUrl.isEmpty()) {
                return@register BackendResponse.protobuf(PostMusicRsp.newBuilder().setCode(-1).setMsg("no music url").build())
            }
            val music = req.music.toBuilder().setId(ids.incrementAndGet()).setDuration(req.music.duration / 1000).build()
            tracks.add(Track(music, setOf(UPLOADED_TYPE)))
            BackendResponse.protobuf(PostMusicRsp.newBuilder().setCode(0).setMsg("ok").build())
        }
    }
}
