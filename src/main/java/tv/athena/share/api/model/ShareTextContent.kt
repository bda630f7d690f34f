package tv.athena.share.api.model

/**
 * @description: 分享文本
 */
class ShareTextContent(val content: String) : ShareMedia
