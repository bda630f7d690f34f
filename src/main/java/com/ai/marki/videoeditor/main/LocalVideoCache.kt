/*
 * Holds one process-wide ExoPlayer SimpleCache in the localvideopreview cache folder, built on
 * first access, indexed through an ExoDatabaseProvider and never evicting entries by size.
 */
package com.ai.marki.videoeditor.main

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.dralavo.commonutil.util.AppCacheFileUtil
import tv.athena.util.RuntimeInfo

object LocalVideoCache {

    val cache: SimpleCache = SimpleCache(
            AppCacheFileUtil.f("localvideopreview"),
            NoOpCacheEvictor(),
            ExoDatabaseProvider(RuntimeInfo.sApp)
    )

}
