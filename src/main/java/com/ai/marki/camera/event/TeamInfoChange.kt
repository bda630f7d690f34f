/*
 * Event message with no payload; receivers react to its class alone.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage

class TeamInfoChange:SlyMessage
