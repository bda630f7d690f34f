/*
 * Stand-in for the athena share SDK's QQ module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.qq

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class QQShare(product: ShareProduct) : PackageShareHandler(product, "com.tencent.mobileqq")
class QZoneShare(product: ShareProduct) : PackageShareHandler(product, "com.qzone")
