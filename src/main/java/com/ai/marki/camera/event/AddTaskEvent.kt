/*
 * Event message carrying the id of a task that was added.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage

data class AddTaskEvent(val taskId: Long):SlyMessage
