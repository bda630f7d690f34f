package statistics2

/**
 * Event ids exposed through StatisticSingleton.Album.
 */
object AlbumStatisticsKeys {
    val firstId = "40025"
    val secondId = "40026"

    val thirdId = "40027"

    // The album screen's events, in the order of the ids above: page shown, sync to team, delete.
    fun pageShow() = firstId

    fun show() = pageShow()

    fun shareToTeamClick() = secondId

    fun deleteClick() = thirdId
}
