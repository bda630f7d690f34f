package com.ai.marki.common.app

import tv.athena.util.RuntimeInfo

object AppInitializer {

    fun runInitTasks() {
        val app = RuntimeInfo.b()
        // Does nothing when the running application is not a BaseApplication.
        if (app is BaseApplication) {
            app.initTasks()
        }
    }

}
