/*
 * Gathers the log files whose timestamps fall in a requested time window and sends them with a
 * feedback message through the platform feedback service. uploadLogs builds the feedback data and
 * calls getLogFiles, which flushes the log service, sorts its files and keeps those isInRange
 * accepts. isInRange takes a file's time from parseLogCreateTime, which reads a minute or hour
 * stamp in the name or else the last-modified time. LogStatusListener only writes upload progress
 * and results to the log.
 */
package com.ai.marki.feedback

import account.UserSession
import android.text.TextUtils
import app.log.FileRecencyComparator
import com.ai.marki.common.util.AboutApp
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.klog.api.ILogService
import tv.athena.util.common.TimeUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

object FeedbackLogHelper{


    /**
     * @param msg 反馈的消息
     * @param startTime 需要上传日志的区间，开始时间字符串，格式为 "yyyy-MM-dd HH:mm"
     * @param endTime 需要上传日志的区间，结束时间字符串，格式为 "yyyy-MM-dd HH:mm"
     */
    fun uploadLogs(appId: String, msg: String, startTime: String, endTime: String) {
        // Every throwable, whether from a missing value or a date problem, is logged and
        // swallowed, so callers get no sign of failure.
        try {
            LogHelper.info(LogTag.tag, "feedbackLog $msg, startTime:$startTime, endTime:$endTime")
            val builder = FeedbackData.Builder(
                appId,
                UserSession.uid,
                msg
            )
            val guid = AboutApp.guid
            val appChannel = AboutApp.appChannel
            builder.setGuid(guid)
                .setMarketChannel(appChannel)
                .setFeedbackStatusListener(LogStatusListener())
            val logFiles = getLogFiles(startTime, endTime)
            // A null list, which comes back when both times are empty, sends the feedback without
            // custom log paths. An empty list is still set.
            if (logFiles != null) {
                builder.setCustomPathlist(logFiles)
            }
            builder.setUploadUrl(FeedbackServiceImpl.uploadUrl)
            val feedbackData = builder.create()
            val iFeedbackService: IFeedbackService? =
                Axis.getService(IFeedbackService::class.java)
            // If no IFeedbackService is registered, nothing is sent.
            iFeedbackService?.sendNewLogUploadFeedback(feedbackData)

        } catch (e: Throwable) {
            LogHelper.error(LogTag.tag, "feedbackLog error", e)
        }
    }

    /**
     * 返回[startTime, endTime]区间内时间戳的文件，时间字符串格式为 "yyyy-MM-dd HH:mm"
     */
    fun getLogFiles(
        startTime: String,
        endTime: String
    ): MutableList<File>? {
        // Null comes back only when the log service exists and both bounds are empty. If the log
        // service is missing, an empty list comes back instead.
        val iLogService: ILogService? = Axis.getService(ILogService::class.java)
        val result = ArrayList<File>()
        if (iLogService != null) {
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                return null
            }
            // Flushing first writes buffered log lines to disk, so the newest file is complete
            // before it is picked for upload.
            iLogService.flush()
            val fileLogList = iLogService.fileLogList()
            if (fileLogList != null) {
                if (fileLogList.isNotEmpty()) {
                    // Files are sorted with FileRecencyComparator before filtering, so the result
                    // keeps that order.
                    Arrays.sort(fileLogList, FileRecencyComparator())
                    //找出符合区间段的日志，上传到一起
                    for (logFile in fileLogList) {
                        if (isInRange(startTime, endTime, logFile)) {
                            result.add(logFile)
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * 判断一个文件是不是在指定时间段内，时间字符串格式为 "yyyy-MM-dd HH:mm"，内部调用 ```parseLogCreateTime```。
     */
    private fun isInRange(
        startTime: String,
        endTime: String,
        logFile: File?
    ): Boolean {
        if (logFile == null) {
            return false
        }

        // Both bounds are parsed again for every file, at minute precision, so an end time of
        // 10:30 means 10:30:00.000.
        val startDate = TimeUtils.toMillis(
            startTime,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        )
        val endDate = TimeUtils.toMillis(
            endTime,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        )
        val targetDate = parseLogCreateTime(
            logFile
        )
        // Both ends are inclusive. An hour-stamped file holds its whole hour, so it counts until
        // that hour ends: a file named ..._10 holds 10:00 to 10:59 and falls inside a range
        // starting at 10:15.
        val targetEnd = if (logFile.name.matches(Regex(".*[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}\\.txt"))) {
            targetDate + 3600_000L - 1
        } else {
            targetDate
        }
        // Example: for a window of 10:15 to 10:45, an hour-stamped file at 10:00 gets targetEnd
        // 10:59:59.999, which is at least 10:15, and 10:00 is at most 10:45, so the file is kept.
        // A minute-stamped file at 10:50 is a single instant past the end, so it is dropped.
        return (startDate <= targetEnd && targetDate <= endDate)
    }

    /**
     * 解析一个日志文件创建的时间，根据日志文件的名字解析，解析不到则使用文件最后一次修改时间
     */
    private fun parseLogCreateTime(logFile: File): Long {
        // The minute pattern is tried first because the hour pattern would also match the leading
        // part of a minute stamp, which would read yyyy_MM_dd_HH_mm only to the hour.
        val logFileHour =
            Pattern.compile("[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}")
        val logFileMinute =
            Pattern.compile("[0-9]{4}_[0-9]{2}_[0-9]{2}_[0-9]{2}_[0-9]{2}")

        // The fallback is used for names without ".txt", names with no stamp, and any exception.
        val defaultTime = logFile.lastModified()
        try {
            if (logFile.name.endsWith(".txt")) {
                val str = logFile.name.substring(0, logFile.name.lastIndexOf(".txt"))
                val patternMinute = logFileMinute.matcher(str) // 精确到分钟的文件名称
                // If a minute stamp is found but fails to parse, the last-modified time is
                // returned at once and the hour pattern is not tried.
                if (patternMinute.find()) {
                    val start = patternMinute.start()
                    val end = patternMinute.end()
                    val timeStr = str.substring(start, end)
                    return try {
                        SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.US).parse(timeStr).time
                    } catch (e: ParseException) {
                        LogHelper.error(
                            LogTag.tag,
                            "parseLogCreateTime minute",
                            e
                        )
                        defaultTime
                    }
                }
                val patternHour = logFileHour.matcher(str) // 精确到小时的文件名称
                if (patternHour.find()) {
                    val start = patternHour.start()
                    val end = patternHour.end()
                    val timeStr = str.substring(start, end)
                    return try {
                        SimpleDateFormat("yyyy_MM_dd_HH", Locale.US).parse(timeStr).time
                    } catch (e: ParseException) {
                        LogHelper.error(
                            LogTag.tag,
                            "parseLogCreateTime hour",
                            e
                        )
                        defaultTime
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.error(LogTag.tag, "parseLogCreateTime", e)
        }
        return defaultTime
    }

    /**
     * This listener only logs, so uploadLogs never learns the outcome.
     */
    class LogStatusListener : FeedbackData.FeedbackStatusListener {
        override fun onFailure(failReason: FeedbackData.FeedbackStatusListener.FailReason) {
            LogHelper.info(LogTag.tag, "onFailure failReason=$failReason")

        }

        override fun onComplete() {
            LogHelper.info(LogTag.tag, "onComplete")

        }

        override fun onProgressChange(progress: Int) {
            LogHelper.info(LogTag.tag, "onProgressChange progress=$progress")

        }
    }
}
