package texture

import android.opengl.GLES20
import com.orangefilter.OrangeFilter

/**
 * The OrangeFilter textures the effect filters hand to OrangeFilter.applyFrame: a 2D RGBA texture
 * of the given GL id and size, read as input or drawn as output.
 */
object OFTextureFactory {
    fun createInput(textureId: Int, width: Int, height: Int): OrangeFilter.OF_Texture = create(textureId, width, height)

    fun createOutput(textureId: Int, width: Int, height: Int): OrangeFilter.OF_Texture = create(textureId, width, height)

    private fun create(textureId: Int, width: Int, height: Int) = OrangeFilter.OF_Texture().apply {
        this.textureID = textureId
        this.width = width
        this.height = height
        this.target = GLES20.GL_TEXTURE_2D
        this.format = GLES20.GL_RGBA
    }
}
