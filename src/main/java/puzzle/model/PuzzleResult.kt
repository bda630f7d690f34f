/*
 * Holds the resulting path list and an isLimit flag; toString prints both.
 */
package puzzle.model

data class PuzzleResult(val paths: List<String>, val isLimit: Boolean) {

    override fun toString(): String {
        return "PuzzleResult(paths=$paths, isLimit=$isLimit)"
    }
}
