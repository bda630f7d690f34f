package com.galvolia.camera.util

class PreviewConstants {
    /**
     * The empty companion gives PreviewConstants.Companion as a receiver for extension members.
     */
    companion object
}
