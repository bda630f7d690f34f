/*
 * Stand-in for the athena share SDK's Snapchat module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.snapchat

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class SnapchatShare(product: ShareProduct) : PackageShareHandler(product, "com.snapchat.android")
