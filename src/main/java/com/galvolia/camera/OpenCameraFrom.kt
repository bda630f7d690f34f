/*
 * Five module-internal tags that label the reason a camera open request was made.
 */
package com.galvolia.camera

internal enum class OpenCameraFrom {
    OnResume,
    OnSurfaceCreated,
    Configure,
    AfterClose
    ,Manual
}
