/*
 * Stand-in for the athena share SDK's Reddit module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.reddit

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class RedditShare(product: ShareProduct) : PackageShareHandler(product, "com.reddit.frontpage")
