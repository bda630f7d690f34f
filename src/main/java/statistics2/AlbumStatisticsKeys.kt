package statistics2

/**
 * Event ids exposed through StatisticSingleton.Album.
 */
object AlbumStatisticsKeys {
    val firstId = "40025"
    val secondId = "40026"

    val thirdId = "40027"
}
