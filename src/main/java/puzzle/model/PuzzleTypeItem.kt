/*
 * Holds four mutable Int fields and declares an empty companion object.
 */
package puzzle.model

data class PuzzleTypeItem(var puzzleType: Int, var title: Int, var desc: Int, var exampleImg: Int){

    companion object
}
