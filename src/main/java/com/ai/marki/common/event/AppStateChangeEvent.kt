/*
 * SlyMessage event carrying the app's new foreground or background state.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class AppStateChangeEvent(val appState: AppState) : SlyMessage
