package com.ai.marki.team.moment.post

import com.ai.marki.team.api.bean.MomentMedia

/**
 * 预处理结果
 */
internal data class PreProcessResult(
    val media: MomentMedia,
    val result: Any
)
