/*
 * Payload-free SlyMessage event; its type alone is the signal.
 */
package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

class TeamHintHideEvent : SlyMessage
