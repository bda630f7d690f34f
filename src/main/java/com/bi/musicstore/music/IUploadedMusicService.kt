/*
 * Declares listing all stored music entries and inserting one from file metadata plus a cover
 * path.
 */
package com.bi.musicstore.music

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
interface IUploadedMusicService {

    fun getAllMusicList():List<MusicStoreInfoData>

    fun insert(musicFileMeta: MusicFileMeta,coverPath:String)


}
