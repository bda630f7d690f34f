package tv.athena.config.manager.event

import tv.athena.core.sly.SlyMessage

/**
 * Asks the config provider to fetch the configs again (posted by RefreshConfigReceiver).
 */
class RefreshConfigEvent : SlyMessage
