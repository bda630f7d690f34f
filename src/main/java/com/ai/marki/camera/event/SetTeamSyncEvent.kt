/*
 * Event message carrying a single boolean success flag.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage

class SetTeamSyncEvent(val success: Boolean):SlyMessage
