/*
 * Stand-in for the athena share SDK's Twitter module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.twitter

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class TwitterShare(product: ShareProduct) : PackageShareHandler(product, "com.twitter.android")
