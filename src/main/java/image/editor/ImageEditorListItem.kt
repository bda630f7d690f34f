/*
 * Pairs a moment media bean with a mutable selection flag.
 */
package image.editor

import com.ai.marki.team.api.bean.MomentMediaBean

data class ImageEditorListItem(var bean: MomentMediaBean, var selected: Boolean)
