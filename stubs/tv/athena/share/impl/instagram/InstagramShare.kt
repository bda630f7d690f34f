/*
 * Stand-in for the athena share SDK's Instagram module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.instagram

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class InstagramShare(product: ShareProduct) : PackageShareHandler(product, "com.instagram.android")
