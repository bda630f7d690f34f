/*
 * Supplies a new AIHelpFeedbackService as the AIHelpService implementation whenever buildAxisPoint
 * is called.
 */
package com.ai.marki.feedback.api

import com.ai.marki.feedback.AIHelpFeedbackService

import tv.athena.core.axis.AxisProvider

class `AIHelpService$$AxisBinder` : AxisProvider<AIHelpService> {
    override fun buildAxisPoint(c: Class<AIHelpService>): AIHelpService {
       return AIHelpFeedbackService()
    }
}
