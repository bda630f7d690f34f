/*
 * Stand-in for the athena share SDK's WeChat module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.wechat

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class WeChatShare(product: ShareProduct) : PackageShareHandler(product, "com.tencent.mm")
class WeChatMoments(product: ShareProduct) : PackageShareHandler(product, "com.tencent.mm")
class WeChatFavorite(product: ShareProduct) : PackageShareHandler(product, "com.tencent.mm")
