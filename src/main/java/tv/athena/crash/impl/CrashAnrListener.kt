package tv.athena.crash.impl

import com.yy.sdk.crashreport.anr.ANRDetector

/**
 * The listener of anr.
 */
class CrashAnrListener : ANRDetector.ANRListener
