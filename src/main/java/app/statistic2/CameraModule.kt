package app.statistic2

/** The camera screen's statistics module (StatisticSingleton.Camera()); its reports go through StatisticManager. */
object CameraModule
