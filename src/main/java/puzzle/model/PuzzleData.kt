/*
 * Groups the inputs for one puzzle: background drawables, an optional header and footer view, the
 * items and their layout.
 */
package puzzle.model

import android.graphics.drawable.Drawable
import android.view.View

data class PuzzleData(
        val background: Drawable?,
        val itemBackground: Drawable?,
        val header: View?,
        val items: List<PuzzleItem>,
        val footer: View?,
        val layout: PuzzleLayout
)
