/*
 * Builds GL programs from inline GLSL vertex and fragment sources chosen by ProgramType.
 * loadProgramNoCache forwards to loadProgram, which makes a new GLProgram on every call, so
 * nothing is cached or shared. When createProgram succeeds, every type gets the same attribute
 * bindings, aPosition to 0 and aTextureCoordinate to 1. When it fails, the switch breaks and the
 * same GLProgram object is still returned instead of null.
 */
package com.zalsaza.toolbox.gles.shaders;

import com.zalsaza.toolbox.gles.utils.GLProgram;

public class GLProgramManager {
    private final static String TAG = "GLProgramManager";

    /**
     * The manager has no fields holding GL objects, so there is nothing here to release.
     */
    public void deInit() {
    }

    /**
     * Selects a shader pair in loadProgram, where each of the nine values has its own case.
     */
    public enum ProgramType {
        ORIGIN_TEXTURE_PROGRAM,
        ORIGIN_TEXTURE_EXT_PROGRAM, // for GLES11Ext.GL_TEXTURE_EXTERNAL_OES

        YUV_PROGRAM, // for I420
        NV12_PROGRAM, // for nv12 yuv

        MVP_TEXTURE_PROGRAM,
        MVP_TEXTURE_EXT_PROGRAM, // for GLES11Ext.GL_TEXTURE_EXTERNAL_OES

        FADE_BLEND_PROGRAM, // for blend

        CLIP_TEXTURE_FRAGMENT_PROGRAM,
        CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM, // for GLES11Ext.GL_TEXTURE_EXTERNAL_OES
    }

    public GLProgramManager() {
    }
    
    /**
     * Every type gets the same bindings; the type argument is not read.
     */
    private void bindAttribyteInnfer(GLProgram mProgram, ProgramType type) {
        mProgram.bindAttribute("aPosition", 0);
        mProgram.bindAttribute("aTextureCoordinate", 1);
    }

    /**
     * The boolean from createProgram only decides whether attributes are bound before the program
     * is returned.
     */
    private GLProgram loadProgram(ProgramType type) {
        GLProgram program = new GLProgram();
        switch (type) {
            case ORIGIN_TEXTURE_PROGRAM:
                // Passthrough: the vertex shader applies uModelViewProjMatrix to the position and
                // uTextureMatrix to the texture coordinate, and the fragment shader outputs the
                // sampled colour unchanged.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n   gl_Position = uModelViewProjMatrix * aPosition;\n   vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}\n",
                        "precision mediump float;\nvarying mediump vec2 vTextureCoordinate;\nuniform sampler2D uInputImageTexture;\nvoid main() {\n   vec4 textureColor = texture2D(uInputImageTexture, vTextureCoordinate);\n   gl_FragColor = textureColor;\n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case ORIGIN_TEXTURE_EXT_PROGRAM:
                // Same sources as ORIGIN_TEXTURE_PROGRAM, with the fragment source passed through
                // GLShaders.upgradeOesFragment.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n   gl_Position = uModelViewProjMatrix * aPosition;\n   vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}\n",
                        GLShaders.upgradeOesFragment("precision mediump float;\nvarying mediump vec2 vTextureCoordinate;\nuniform sampler2D uInputImageTexture;\nvoid main() {\n   vec4 textureColor = texture2D(uInputImageTexture, vTextureCoordinate);\n   gl_FragColor = textureColor;\n}\n"))) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case NV12_PROGRAM:
                // Y comes from one texture's red channel, while U and V come from the red and
                // alpha channels of a second texture, each minus 0.5; luma loses 0.0625 unless
                // uIsFullRange is 1. The output writes rgb.z, rgb.y, rgb.x, the reverse of
                // YUV_PROGRAM's order.
                if (program.createProgram("precision mediump float;\nprecision mediump int;\nattribute vec4 aPosition;\nattribute vec2 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nvoid main() {\n   gl_Position = uModelViewProjMatrix * aPosition;\n   vTextureCoordinate = aTextureCoordinate;\n}\n",
                        "precision mediump float;   \nprecision mediump int;     \nvarying vec2 vTextureCoordinate;   \nuniform sampler2D uInputTextureY;  \nuniform sampler2D uInputTextureUV; \nuniform int uIsFullRange;\nuniform mat3 uColorConversionMatrix; \nvoid main(void) {\n   vec3 rgb, yuv; \n   if (uIsFullRange == 1) {\n       yuv.x = texture2D(uInputTextureY, vTextureCoordinate).r;\n   } else {\n       yuv.x = texture2D(uInputTextureY, vTextureCoordinate).r - 0.0625;\n   }\n   yuv.yz = texture2D(uInputTextureUV, vTextureCoordinate).ra - vec2(0.5, 0.5); \n   rgb = uColorConversionMatrix * yuv;\n   gl_FragColor = vec4(rgb.z, rgb.y, rgb.x, 1.0);  \n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case YUV_PROGRAM:
                // Texture coordinates pass through with no texture matrix, and each plane is read
                // as its own texture through .r. A limited-range sample with Y, U and V all 0.5
                // becomes (0.4375, 0, 0) before uColorConversionMatrix multiplies it.
                if (program.createProgram("precision mediump float;\nprecision mediump int;\nattribute vec4 aPosition;\nattribute vec2 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nvoid main() {\n   gl_Position = uModelViewProjMatrix * aPosition;\n   vTextureCoordinate = aTextureCoordinate;\n}\n",
                        "precision mediump float;\nprecision mediump int;\nvarying vec2 vTextureCoordinate;\nuniform sampler2D uInputTextureY;\nuniform sampler2D uInputTextureU;\nuniform sampler2D uInputTextureV;\nuniform int uIsFullRange;\nuniform mat3 uColorConversionMatrix; \nvoid main(void) {\n   vec3 rgb, yuv;\n   if (uIsFullRange == 1) {\n       yuv.x = texture2D(uInputTextureY, vTextureCoordinate).r;\n   } else {\n       yuv.x = texture2D(uInputTextureY, vTextureCoordinate).r - 0.0625;\n   }\n   yuv.y = texture2D(uInputTextureU, vTextureCoordinate).r - 0.5;\n   yuv.z = texture2D(uInputTextureV, vTextureCoordinate).r - 0.5;\n   rgb = uColorConversionMatrix * yuv;\n   gl_FragColor = vec4(rgb, 1.0);\n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case MVP_TEXTURE_PROGRAM:
                // Same GLSL as ORIGIN_TEXTURE_PROGRAM except for indentation and the missing final
                // newline in the vertex source.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n    gl_Position = uModelViewProjMatrix * aPosition;\n    vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}",
                        "precision mediump float;\nvarying mediump vec2 vTextureCoordinate;\nuniform sampler2D uInputImageTexture;\nvoid main() {\n   vec4 textureColor = texture2D(uInputImageTexture, vTextureCoordinate);\n   gl_FragColor = textureColor;\n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case MVP_TEXTURE_EXT_PROGRAM:
                // Same sources as MVP_TEXTURE_PROGRAM, with the fragment source passed through
                // GLShaders.upgradeOesFragment.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n    gl_Position = uModelViewProjMatrix * aPosition;\n    vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}",
                        GLShaders.upgradeOesFragment("precision mediump float;\nvarying mediump vec2 vTextureCoordinate;\nuniform sampler2D uInputImageTexture;\nvoid main() {\n   vec4 textureColor = texture2D(uInputImageTexture, vTextureCoordinate);\n   gl_FragColor = textureColor;\n}\n"))) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case FADE_BLEND_PROGRAM:
                // Positions are used with no matrix, and the fragment mixes two textures by
                // uTweenFactor: 0 gives only the first, and 0.25 gives 75% first and 25% second.
                if (program.createProgram("attribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uTextureMatrix;\nvoid main() {\n   gl_Position = aPosition;\n   vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}\n",
                        "precision mediump float; \nvarying mediump vec2 vTextureCoordinate; \nuniform float uTweenFactor; \nuniform sampler2D uInputImageTexture; \nuniform sampler2D uInputImageTexture2; \nvoid main() {\n   gl_FragColor = mix(texture2D(uInputImageTexture, vTextureCoordinate), texture2D(uInputImageTexture2, vTextureCoordinate), uTweenFactor);\n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case CLIP_TEXTURE_FRAGMENT_PROGRAM:
                // Rescales the 0-1 coordinate into the clip window as x = uClipLeft +
                // x*(uClipRight-uClipLeft), and likewise for y with bottom and top. With left 0.25
                // and right 0.75, x 0.5 samples 0.5 and x 0 samples 0.25. The fragment uses highp.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n    gl_Position = uModelViewProjMatrix * aPosition;\n    vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}",
                        "precision highp float;\n\nvarying vec2 vTextureCoordinate;\n\nuniform sampler2D uInputImageTexture;\n\nuniform float uClipBottom;\nuniform float uClipTop;\nuniform float uClipLeft;\nuniform float uClipRight;\n\n\nvoid main(void)\n{\n    vec2 pos = vec2(uClipLeft + vTextureCoordinate.x * (uClipRight - uClipLeft), uClipBottom + vTextureCoordinate.y * (uClipTop - uClipBottom));\n    gl_FragColor = vec4(texture2D(uInputImageTexture, pos));\n}\n")) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
            case CLIP_TEXTURE_FRAGMENT_EXT_PROGRAM:
                // Same clip sources, with the fragment source passed through
                // GLShaders.upgradeOesFragment.
                if (program.createProgram("precision mediump float;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoordinate;\nvarying vec2 vTextureCoordinate;\nuniform mat4 uModelViewProjMatrix;\nuniform mat4 uTextureMatrix;\nvoid main() {\n    gl_Position = uModelViewProjMatrix * aPosition;\n    vTextureCoordinate = (uTextureMatrix * aTextureCoordinate).xy;\n}",
                        GLShaders.upgradeOesFragment("precision highp float;\n\nvarying vec2 vTextureCoordinate;\n\nuniform sampler2D uInputImageTexture;\n\nuniform float uClipBottom;\nuniform float uClipTop;\nuniform float uClipLeft;\nuniform float uClipRight;\n\n\nvoid main(void)\n{\n    vec2 pos = vec2(uClipLeft + vTextureCoordinate.x * (uClipRight - uClipLeft), uClipBottom + vTextureCoordinate.y * (uClipTop - uClipBottom));\n    gl_FragColor = vec4(texture2D(uInputImageTexture, pos));\n}\n"))) {
                    bindAttribyteInnfer(program, type);
                    return program;
                }
                break;
        }
        // Reached after a failed createProgram; the program is returned without attribute
        // bindings.
        return program;
    }

    /**
     * Each call compiles a fresh program; repeated calls never share one.
     */
    public GLProgram loadProgramNoCache(ProgramType type) {
        return loadProgram(type);
    }
}
