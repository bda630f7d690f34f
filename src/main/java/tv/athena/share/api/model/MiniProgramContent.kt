/*
 * Holds what a mini program share needs; type takes one of the companion constants below: release
 * 0, test 1 or preview 2.
 */
package tv.athena.share.api.model

import android.net.Uri

/**
 * @description: 小程序分享
 */
class MiniProgramContent(
        val contentUrl: Uri,
        val userName: String,
        val path: String,
        val type: Int
) : ShareMedia {
        companion object {
                //实际应用使用这个参数
                const val MINIPROGRAM_TYPE_RELEASE = 0

                //开发时可以使用这个参数
                const val MINIPROGRAM_TYPE_TEST = 1

                //预览版
                const val MINIPROGRAM_TYPE_PREVIEW = 2
        }
}
