/*
 * Event message carrying a captured media file and its integer type.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage
import java.io.File

class CaptureMediaSuccessEvent(val file: File,val type:Int):SlyMessage
