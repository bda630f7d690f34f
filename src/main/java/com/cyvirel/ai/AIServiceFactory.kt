/*
 * Builds a detection service for an AIType by wrapping it in RealMarkAIService.
 */
package com.cyvirel.ai

object AIServiceFactory {

    fun create(aiType: AIType): IMarkAIService {
        return RealMarkAIService(aiType)
    }
}
