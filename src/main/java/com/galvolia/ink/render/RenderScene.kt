/*
 * Selects how measure derives its scale and which blocks getBlocks returns.
 */
package com.galvolia.ink.render

import androidx.annotation.Keep

@Keep
enum class RenderScene {
    Default,
    Simple,
}
