/*
 * Runs the current application's init tasks, and does nothing unless it is a BaseApplication.
 */
package com.ai.marki.common.app

import tv.athena.util.RuntimeInfo

object AppInitializer {

    fun runInitTasks() {
        val app = RuntimeInfo.sApp
        if (app is BaseApplication) {
            app.initTasks()
        }
    }

}
