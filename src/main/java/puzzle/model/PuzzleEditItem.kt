/*
 * Holds an image path and a selection flag, both mutable after creation.
 */
package puzzle.model

data class PuzzleEditItem(var path: String, var isSelected: Boolean) {

    override fun toString(): String {
        return "PuzzleEditItem(path=$path, isSelected=$isSelected)"
    }
}
