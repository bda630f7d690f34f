package events

import com.ai.marki.common.statistic.StatisticEvents
import statistics2.AlbumStatisticsKeys

/** The preview screens report the album's keys. */
fun StatisticEvents.previewEvents(): AlbumStatisticsKeys = AlbumStatisticsKeys
