package puzzle.model

/**
 * One entry of the type chooser (ChooseTypeActivity): postType 1 is the collage, 2 the video; the
 * rest are the entry's resources (title, description, example picture, start button text).
 */
data class ChooseTypeItem(
    val postType: Int,
    val titleRes: Int,
    val descRes: Int,
    val imageRes: Int,
    val buttonRes: Int
)
