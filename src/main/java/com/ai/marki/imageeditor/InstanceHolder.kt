/*
 * Declares an empty singleton holding a nested class with an empty companion.
 */
package com.ai.marki.imageeditor

object InstanceHolder {

    class Holder {
        companion object
    }
}
