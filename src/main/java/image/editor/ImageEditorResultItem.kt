/*
 * Pairs an image Uri with a mutable selection flag and a media bean.
 */
package image.editor

import android.net.Uri
import com.ai.marki.team.api.bean.MomentMediaBean

data class ImageEditorResultItem(val imageUri: Uri, var isSelected: Boolean, var mediaBean: MomentMediaBean)
