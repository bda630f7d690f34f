/*
 * Enumerates four renderer kinds: audio, video, closed caption and metadata.
 */
package mt.proxy.data.player.core.renderer

enum class RendererType {
    /**
     * 音频渲染器
     */
    AUDIO,

    /**
     * 视频渲染器
     */
    VIDEO,

    /**
     * 字幕渲染器
     */
    CLOSED_CAPTION,

    /**
     * 元数据渲染器
     */
    METADATA
}
