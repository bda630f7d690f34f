/*
 * Stand-in for the Messenger generic-template content of the Facebook share SDK (facebook-share),
 * which no registry here serves. Holds the page id and the one element MessengerShare sets.
 */
package com.facebook.share.model

class ShareMessengerGenericTemplateContent private constructor(builder: Builder) {
    val pageId: String? = builder.pageId
    val genericTemplateElement: ShareMessengerGenericTemplateElement? = builder.element

    class Builder {
        internal var pageId: String? = null
        internal var element: ShareMessengerGenericTemplateElement? = null

        fun setPageId(pageId: String?) = apply { this.pageId = pageId }
        fun setGenericTemplateElement(element: ShareMessengerGenericTemplateElement?) =
            apply { this.element = element }
        fun build() = ShareMessengerGenericTemplateContent(this)
    }
}
