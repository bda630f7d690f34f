package app.media.track

/**
 * 表示特定渲染器中的轨道选择。
 *
 * @property rendererTrackIndexes 此渲染器中所选轨道的索引。
 * @property rendererTrackIndex 渲染器轨道索引。
 * @property rendererTrackGroupIndex 渲染器轨道组索引。
 */
class RendererTrackSelection(
    val rendererTrackIndexes: List<Int>,
    val rendererTrackIndex: Int,
    val rendererTrackGroupIndex: Int
)
