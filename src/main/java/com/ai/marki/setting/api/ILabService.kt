package com.ai.marki.setting.api

/**
 * <p> service to export our modules implementation
 */
interface ILabService {

    /**
     * Null when custom location is off; otherwise latitude first, longitude second.
     */
    val customLocation: Pair<Float, Float>?
}
