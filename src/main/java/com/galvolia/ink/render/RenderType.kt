/*
 * On-screen or off-screen mode, kept in RendererContext.renderType by setRenderType.
 */
package com.galvolia.ink.render

enum class RenderType {
    OnScreen,
    OffScreen,
}
