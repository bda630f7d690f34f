package com.ai.marki.watermark.core.datasource

import com.ai.marki.common.util.TimeAccuracy

/**
 * Time subscription parameters: the tick frequency and the accuracy passed to NtpClient.
 */
class TimeRequest(val frequency: TimeFrequency, val accuracy: TimeAccuracy)
