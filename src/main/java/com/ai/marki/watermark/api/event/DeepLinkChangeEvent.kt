/*
 * Field-less SlyMessage: only its type carries meaning to receivers.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class DeepLinkChangeEvent : SlyMessage
