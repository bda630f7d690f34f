/*
 * Registered with Axis as the NewCameraService implementation; every call is forwarded unchanged
 * to MarkCamActivity.start, passing the same context, action and Uri.
 */
package com.cyvirel.ui

import android.content.Context
import android.net.Uri
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = NewCameraService::class)
class NewCameraServiceImpl : NewCameraService {

  override fun toNewCameraActivity(context: Context, action: String, uri: Uri?) {
    MarkCamActivity.start(context, action, uri)
  }
}
