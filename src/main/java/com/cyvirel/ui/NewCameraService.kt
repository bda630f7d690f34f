/*
 * Contract for opening the camera activity with an action string and an optional Uri.
 */
package com.cyvirel.ui

import android.content.Context
import android.net.Uri

interface NewCameraService {

  fun toNewCameraActivity(context: Context, action: String, uri: Uri?)
}
