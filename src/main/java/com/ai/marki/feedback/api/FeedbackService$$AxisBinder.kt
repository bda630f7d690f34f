/*
 * Supplies a new FeedbackServiceImpl as the FeedbackService implementation whenever buildAxisPoint
 * is called.
 */
package com.ai.marki.feedback.api

import com.ai.marki.feedback.FeedbackServiceImpl

import tv.athena.core.axis.AxisProvider

class `FeedbackService$$AxisBinder` : AxisProvider<FeedbackService> {
    override fun buildAxisPoint(c: Class<FeedbackService>): FeedbackService {
        return FeedbackServiceImpl()
    }
}
