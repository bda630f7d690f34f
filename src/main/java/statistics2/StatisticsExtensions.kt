/*
 * Exposes the album and share key objects through StatisticSingleton; both function forms return
 * the objects held by those properties.
 */
package statistics2

import com.ai.marki.album.config.StatisticsShareKey
import com.ai.marki.common.statistic.StatisticSingleton

val StatisticSingleton.Album: AlbumStatisticsKeys
    get() = AlbumStatisticsKeys

val StatisticSingleton.Share: StatisticsShareKey
    get() = StatisticsShareKey

fun StatisticSingleton.getAlbumKeys(): AlbumStatisticsKeys = Album

fun getShareKey(singleton: StatisticSingleton): StatisticsShareKey = singleton.Share
