/*
 * Span count and spacing are fixed at creation; width and height default to 0 and can be set
 * later.
 */
package puzzle.model

data class PuzzleLayout(val spanCount: Int,
                        val horizontalSpace: Int,
                        val verticalSpace: Int,
                        var width: Int = 0,
                        var height: Int = 0)
