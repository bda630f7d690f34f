/*
 * Turns an OperateResult into the captured upload's URL when the result succeeded.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult
import app.upload.UploadResult

internal class AvatarUrlMapper(
    private val uploadResult: UploadResult
) : (OperateResult) -> String? {
    override operator fun invoke(it: OperateResult): String? {
        // A failed result gives an empty string rather than null.
        return if (it.isSuccess()) uploadResult.url else ""
    }
}
