/*
 * Process-wide mutable switch shared through a singleton object, false by default.
 */
package com.ai.marki.common.app

object FeatureToggle {
    var enabled: Boolean = false
}
