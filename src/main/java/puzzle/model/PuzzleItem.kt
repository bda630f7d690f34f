/*
 * Pairs an optional source path with integer width and height values.
 */
package puzzle.model

data class PuzzleItem(val srcPath: String?, val width: Int, val height: Int)
