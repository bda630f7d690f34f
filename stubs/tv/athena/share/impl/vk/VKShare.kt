/*
 * Stand-in for the athena share SDK's VK module (not in the tree; its SDK is not served).
 * See tv/athena/share/impl/PackageShareHandler.
 */
package tv.athena.share.impl.vk

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShareHandler

class VKShare(product: ShareProduct) : PackageShareHandler(product, "com.vkontakte.android")
