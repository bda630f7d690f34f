/*
 * Extension that gives StatisticSingleton a Camera() accessor returning the CameraModule
 * singleton.
 */
package app.statistic2

import com.ai.marki.common.statistic.StatisticSingleton

fun StatisticSingleton.Camera(): CameraModule {
    return CameraModule
}
