/*
 * Event message with no payload; its class type alone is the signal.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage

class PostMomentErrorEvent : SlyMessage
