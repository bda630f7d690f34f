/*
 * Stand-in for the athena share SDK's DingDing module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.dingding

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class DingDingShareOfJava(product: ShareProduct) : PackageShareHandler(product, "com.alibaba.android.rimet")
