/*
 * Holds the IShare set by ShareImpl.register; it stays null until registration.
 */
package tv.athena.share.impl

import tv.athena.share.api.hide.IShare

object ShareHolder {
    var shareImpl: IShare? = null
}
