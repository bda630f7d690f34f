/*
 * SlyMessage event wrapping a LaunchRsp protobuf launch response.
 */
package com.ai.marki.common.event

import com.ai.marki.protobuf.LaunchRsp
import tv.athena.core.sly.SlyMessage

class DoLaunchResultEvent(val rsp: LaunchRsp) : SlyMessage
