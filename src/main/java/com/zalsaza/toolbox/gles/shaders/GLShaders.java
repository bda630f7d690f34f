package com.zalsaza.toolbox.gles.shaders;

/**
 * Shader conventions shared by the programs: the attribute locations GLProgramManager binds
 * (aPosition 0, aTextureCoordinate 1), and the rewrite of a 2D fragment shader for external
 * (camera/video OES) textures.
 */
public class GLShaders {

    public enum AttributeType {
        ATTRIBUTE_POSITION(0),
        ATTRIBUTE_TEXTURECOORDINATE(1);

        private final int value;

        AttributeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final String OES_EXTENSION = "#extension GL_OES_EGL_image_external : require\n";

    /**
     * The same fragment shader sampling a samplerExternalOES: the extension line goes first and
     * each sampler2D becomes samplerExternalOES.
     */
    public static String upgradeOesFragment(String fragment) {
        return OES_EXTENSION + fragment.replace("sampler2D", "samplerExternalOES");
    }
}
