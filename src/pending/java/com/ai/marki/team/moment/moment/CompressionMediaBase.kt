/*
 * MediaBase that also owns an executor. The executor must be assigned before release, which calls
 * shutdownNow on it before the parent's cleanup.
 */
package com.ai.marki.team.moment.moment

import com.zalsaza.mediarecord.MediaBase
import java.util.concurrent.ExecutorService

class CompressionMediaBase : MediaBase() {

    companion object {
    }

    lateinit var executor: ExecutorService

    override fun release() {
        executor.shutdownNow()
        super.release()
    }
}
