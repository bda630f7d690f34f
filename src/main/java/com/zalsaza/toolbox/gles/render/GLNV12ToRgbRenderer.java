/*
 * Uploads one NV12 frame from a heap ByteBuffer as two GL textures and draws it through the NV12
 * program onto a quad: a full-size luminance texture for Y, and a half-size luminance-alpha
 * texture whose two channels carry each interleaved chroma byte pair. render() is the only drawing
 * entry. It lazily creates the program, textures and vertex buffer through doInit(), reallocates
 * the staging buffers and reloads the quad whenever a size changes, then sets uniforms and
 * attributes, copies the planes in setupTextureData() and draws. mIsSizeChanged chooses between
 * allocating texture storage and updating it in place, and deInit() sets it so the next frame
 * reallocates. All calls need a current GL context.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * @Brief: draw YUV texture to target surface
 */
public class GLNV12ToRgbRenderer extends GLBaseMvpRenderer {
    private static final String TAG = GLYuvToRgbRenderer.class.getSimpleName();

    /**
     * Index 0 holds the Y plane sampled from unit 0, and index 1 holds the UV plane sampled from
     * unit 1.
     */
    private GLTexture[] mTextures = new GLTexture[2];

    private int mVertextBufferId = -1;
    /**
     * The buffer holds 16 floats (64 bytes): four vertices of x, y, u, v each, matching the
     * 16-byte stride and 8-byte UV offset used in render().
     */
    private FloatBuffer mVertexUvBuffers = null;
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Dimensions of the pixel data in the source buffer; render() uses the frame size when the
     * caller passes 0.
     */
    private int mPlanWidth = 0;
    private int mPlanHeight = 0;
    /**
     * Sent as the int uniform uIsFullRange; it changes only through setColorConversion().
     */
    private int mIsFullRange = 0;

    // the color conversion matrix.
    private float[] mColorConversionMatrix = new float[9];

    // YByteBuffer for the texture data
    protected ByteBuffer mYByteBuffer = null;
    // UVByteBuffer for the texture data
    protected ByteBuffer mUVByteBuffer = null;

    private boolean mIsInited = false;
    /**
     * Starts false and is set by render() on the first size change, so the first upload still uses
     * glTexImage2D.
     */
    private boolean mIsSizeChanged = false;

    /**
     * constructor
     */
    public GLNV12ToRgbRenderer() {
        // The memory must be direct and native-ordered for glBufferData to read it, and rewind()
        // makes that upload start at float 0.
        mVertexUvBuffers = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4).rewind();
        init();
    }

    /**
     * Because the manager passed in is non-null, doInit() neither creates its own manager nor sets
     * mShouldRelease.
     */
    public GLNV12ToRgbRenderer(GLProgramManager programManager) {
        super();
        mProgramManager = programManager;
        mVertexUvBuffers = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4).rewind();
        init();
    }

    /**
     * Creates the vertex buffer object and uploads the 64 bytes currently in mVertexUvBuffers.
     */
    private void createBufferIds() {
        // Generate the vertex buffer ID.
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        mVertextBufferId = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        // Upload buffer
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 64, mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");
        // Unbind ids
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private void createTextures() {
        int[] textureCoordFlagArray = {GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE2};

        // Texture i is created while unit GL_TEXTURE0 + i is active; only as many units are used
        // as mTextures has slots.
        for (int i = 0; i< mTextures.length; i++) {
            GLES20.glActiveTexture(textureCoordFlagArray[i]);
            mTextures[i] = new GLTexture();
        }
    }

    private void destroyBufferIds() {
        if (mVertextBufferId != -1) {
            int[] buffers = {mVertextBufferId};
            GLES20.glDeleteBuffers(1, buffers, 0);
            // Resetting to -1 makes a second deInit() skip the delete.
            mVertextBufferId = -1;
        }
    }

    private void destroyTextures() {
        for (int i = 0; i< mTextures.length; i++) {
            if (mTextures[i] != null) {
                mTextures[i].deInit();
            }
            // The slots are nulled so the next doInit() fills them with new textures.
            mTextures[i] = null;
        }
    }

    /**
     * Runs on every render(), but only the first successful call (and the first after deInit) does
     * work. On the very first call the plane size is still 0, so both staging buffers start empty.
     * render() allocates the real ones when it sees the new size.
     */
    private void doInit() {
        if (mIsInited) {
            return;
        }
        mYByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight);
        mUVByteBuffer = ByteBuffer.allocate((mPlanWidth * mPlanHeight) >> 1); // V和U的宽，高是Y的一半。
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            // The manager is created here, so this renderer marks it as its own to release.
            mShouldRelease = true;
        }
        if (mProgram == null) {
            // Load the NV12 program handle
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.NV12_PROGRAM);
            if (mProgram == null) {
                YYLog.error(TAG, "I420 program init failed");
                // Returning before mIsInited is set makes render() skip this frame and try loading
                // again on the next one.
                return;
            }
        }
        //create the texture
        createTextures();
        // create the buffer id
        createBufferIds();
        mIsInited = true;
    }

    private void printVertex(float[] vertex) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("[GLYuvToRgbRenderer] frameSize:%dx%d, planeSize:%dx%d,\n", mWidth, mHeight, mPlanWidth, mPlanHeight));
        sb.append(String.format("Vertex =\n"));
        sb.append(String.format("%.6f, %.6f, %.6f, %.6f\n", vertex[0], vertex[1], vertex[2], vertex[3]));
        sb.append(String.format("%.6f, %.6f, %.6f, %.6f\n", vertex[4], vertex[5], vertex[6], vertex[7]));
        sb.append(String.format("%.6f, %.6f, %.6f, %.6f\n", vertex[8], vertex[9], vertex[10], vertex[11]));
        sb.append(String.format("%.6f, %.6f, %.6f, %.6f\n", vertex[12], vertex[13], vertex[14], vertex[15]));
        YYLog.info(TAG, sb.toString());
    }

    /**
     * Binds the texture on the given unit, then either allocates storage or replaces its contents,
     * and finally points the sampler uniform at that unit; the program must already be in use,
     * which render() ensures.
     */
    private void procesNV12Data(int planeWidth, int planeHeight, ByteBuffer byteBuffer, int planeTextureID,
                                  String planeTextureName, int planeTextureUnit, int textureId, int planeFmt) {
        // Update the plane texture
        GLES20.glActiveTexture(planeTextureID);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        if (mIsSizeChanged) {
            // note: OpenGLES can only handle byte boundary width. default value of glPixelStorei is 4.
            if ((planeWidth & 0x03) != 0) {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            } else {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
            }
            // A full reallocation happens only when the size changed; otherwise the cheaper
            // glTexSubImage2D reuses storage of the same size.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, planeFmt, planeWidth, planeHeight, 0, planeFmt, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        } else {
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, planeWidth, planeHeight, planeFmt, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        }
        mProgram.setUniform1i(planeTextureName, planeTextureUnit);
    }

    /**
     * Example: at 640x480 it copies 307200 Y bytes, then 153600 UV bytes uploaded as 320x240
     * two-byte texels. yuvBuffer must expose a backing array, because array() throws otherwise,
     * and it is left positioned just past the Y plane.
     */
    private void setupTextureData(int width, int height, ByteBuffer yuvBuffer) {
        // load the y data.
        ByteBuffer yTemp = mYByteBuffer;
        yTemp.put(yuvBuffer.array(), yuvBuffer.position(), width * height);
        // Rewinding lets GL read from byte 0 and lets the next frame's put start at 0 instead of
        // overflowing.
        yTemp.position(0);
        procesNV12Data(width, height, mYByteBuffer, GLES20.GL_TEXTURE0, "uInputTextureY", 0, mTextures[0].getTextureId(), GLES20.GL_LUMINANCE);
        // load the interleaved uv data.
        yuvBuffer.position(yuvBuffer.position() + (width * height));
        mUVByteBuffer.put(yuvBuffer.array(), yuvBuffer.position(), (width * height) / 2);
        mUVByteBuffer.position(0);
        procesNV12Data(width >> 1, height >> 1, mUVByteBuffer, GLES20.GL_TEXTURE1, "uInputTextureUV", 1, mTextures[1].getTextureId(), GLES20.GL_LUMINANCE_ALPHA);

        // Later frames of the same size now take the glTexSubImage2D path.
        mIsSizeChanged = false;
    }

    /**
     * Loads the MATRIX_4X4_HALF quad into the existing vertex buffer, so it needs doInit() to have
     * created mVertextBufferId; render() calls it only after that.
     */
    private void updateVertexBuffer() {
        float[] vertex = GLDataUtils.MATRIX_4X4_HALF;
        float[] textureUV = new float[vertex.length];
        mVertexUvBuffers.put(vertex).rewind();

        // Update the buffer
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 64, mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");

        // Unbind ids
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * deinit the drawing
     */
    @Override
    public void deInit() {
        super.deInit();
        destroyBufferIds();
        destroyTextures();
        // Dropping the program makes the next doInit() load it again.
        mProgram = null;
        // The stored sizes are not reset, so the next doInit() allocates staging buffers at the
        // last plane size and uploads whatever quad mVertexUvBuffers last held.
        mIsInited = false;
        // The new textures have no storage yet, so the first frame after re-init must use
        // glTexImage2D.
        mIsSizeChanged = true;
    }

    /**
     * rgbBuffer must hold NV12 data starting at its position: planWidth*planHeight Y bytes
     * followed by half as many interleaved UV bytes.
     */
    public void render(int width, int height, int planWidth, int planHeight, ByteBuffer rgbBuffer) {
        doInit();
        if (!mIsInited) {
            return;
        }
        GLErrorUtils.checkGlError("nv12 render()");
        if (planWidth == 0) {
            planWidth = width;
        }
        if (planHeight == 0) {
            planHeight = height;
        }
        // screen size or plan size changed
        if ((width != mWidth)
                || (height != mHeight)
                || (planWidth != mPlanWidth)
                || (planHeight != mPlanHeight)) {
            // On the first frame the stored sizes are 0, so any real size enters here; for
            // example, 640x480 allocates 307200 Y bytes and 153600 UV bytes.
            mWidth = width;
            mHeight = height;
            mPlanWidth = planWidth;
            mPlanHeight = planHeight;
            // plan size changed
            mYByteBuffer = ByteBuffer.allocate(mPlanWidth * mPlanHeight);
            mUVByteBuffer = ByteBuffer.allocate((mPlanWidth * mPlanHeight) >> 1); // V和U的宽，高是Y的一半。

            updateVertexBuffer();
            mIsSizeChanged = true;
        }

        checkRenderDirty(mPlanWidth, mPlanHeight, mWidth, mHeight);
        buildMatrix();

        // Clear the frame buffer
        GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Use the program.
        mProgram.use();

        // set the model view projection matrix
        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);

        // set the full range or video range flag
        mProgram.setUniform1i("uIsFullRange", mIsFullRange);
        // set the color conversion matrix.
        mProgram.setUniformMatrix3fv("uColorConversionMatrix", 1, false, mColorConversionMatrix);
        GLErrorUtils.checkGlError("setUniformMatrix3fv()");

        // Bind the vertex buffer
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        // Pass the vertex position attribute data
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 4 * 4, 0);
        // Enable the vertex position attribute data
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");
        // Pass the vertex texture coordinate attribute data
        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 4 * 4, 2 * 4);
        // Enable the vertex texture coordinate attribute data
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");
        // setup the texture data.
        setupTextureData(mPlanWidth, mPlanHeight, rgbBuffer);

        GLErrorUtils.checkGlError("setupTextureData()");
        // Draw the triangle
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLErrorUtils.checkGlError("glDrawArrays()");
        // Disable the attibute locations
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        // Finish program
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        mProgram.unUse();

        // Unbinding units 0 to 2 leaves no NV12 textures attached for later draws, and leaves
        // GL_TEXTURE2 as the active unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void setColorConversion(int fullRange, float[] colorConversion) {
        mIsFullRange = fullRange;
        // The array is stored by reference, so later edits by the caller show up in the next
        // render(); the uniform upload reads 9 floats from it.
        mColorConversionMatrix = colorConversion;
    }
}
