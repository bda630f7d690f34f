/*
 * Stand-in for the athena share SDK's Weibo module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.weibo

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class WeiBoShare(product: ShareProduct) : PackageShareHandler(product, "com.sina.weibo")
