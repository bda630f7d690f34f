/*
 * Reduces an OperateResult to its code, returning a null code unchanged.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object AvatarCodeMapper : (OperateResult) -> Int? {
    override operator fun invoke(it: OperateResult): Int? {
        return it.code
    }
}
