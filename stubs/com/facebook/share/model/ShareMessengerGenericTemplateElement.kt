/*
 * Stand-in for the Messenger generic-template element of the Facebook share SDK (facebook-share),
 * which no registry here serves (the served facebook-common 16.3.0 holds the other share models
 * but not the Messenger templates). Holds what MessengerShare sets: title, image and button.
 */
package com.facebook.share.model

import android.net.Uri

class ShareMessengerGenericTemplateElement private constructor(builder: Builder) {
    val title: String? = builder.title
    val imageUrl: Uri? = builder.imageUrl
    val button: ShareMessengerActionButton? = builder.button

    class Builder {
        internal var title: String? = null
        internal var imageUrl: Uri? = null
        internal var button: ShareMessengerActionButton? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setImageUrl(imageUrl: Uri?) = apply { this.imageUrl = imageUrl }
        fun setButton(button: ShareMessengerActionButton?) = apply { this.button = button }
        fun build() = ShareMessengerGenericTemplateElement(this)
    }
}
