/*
 * Message carrying whether GPS is currently enabled, sent as a SlyMessage.
 */
package com.ai.marki.location.event

import tv.athena.core.sly.SlyMessage

class GpsStatusChangeEvent(val isEnabled: Boolean) : SlyMessage
