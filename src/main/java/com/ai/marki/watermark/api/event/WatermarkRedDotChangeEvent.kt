/*
 * Field-less SlyMessage: receivers react to its type alone, with no payload.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkRedDotChangeEvent() : SlyMessage
