/*
 * Converts an I420 frame held in one ByteBuffer into RGB on screen with OpenGL ES 2.0. Each render
 * call first runs doInit, which lazily loads the YUV program, the three plane textures and a
 * vertex buffer. It then records the frame and plane sizes, copies the Y, U and V planes into
 * their own direct buffers, uploads them as luminance textures on units 0 to 2, and draws a
 * four-vertex triangle strip. The size fields and mIsSizeChanged decide whether textures get new
 * storage through glTexImage2D or are overwritten through glTexSubImage2D. The range flag and 3x3
 * matrix from setColorConversion reach the shader as uniforms, and deInit drops the GL objects so
 * the next render rebuilds them.
 */
package com.zalsaza.toolbox.gles.render;

import android.opengl.GLES20;

import com.zalsaza.toolbox.gles.shaders.GLProgramManager;
import com.zalsaza.toolbox.gles.shaders.GLShaders;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLYuvToRgbRenderer extends GLBaseMvpRenderer {
    private static final String TAG = "GLYuvToRgbRenderer";
    /**
     * One texture per plane: index 0 holds Y, 1 holds U and 2 holds V, matching texture units 0 to
     * 2 and the sampler uniforms that procesYuvData sets.
     */
    private GLTexture[] mTextures = new GLTexture[3];
    /**
     * -1 means no buffer object exists; destroyBufferIds checks for it before deleting.
     */
    private int mVertextBufferId = -1;
    /**
     * 16 native-order floats (64 bytes) that createBufferIds and updateVertexBuffer upload to the
     * buffer object.
     */
    private FloatBuffer mVertexUvBuffers = null;
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Size of the stored planes, which may be larger than mWidth x mHeight; textures are allocated
     * at this size.
     */
    private int mPlanWidth = 0;
    private int mPlanHeight = 0;
    /**
     * Sent as uIsFullRange; only the value 1 reads luma unchanged, and any other value subtracts
     * 0.0625 from Y before conversion.
     */
    private int mIsFullRange = 0;
    /**
     * The shader multiplies this by (Y, U-0.5, V-0.5); it starts as nine zeros until
     * setColorConversion replaces it.
     */
    private float[] mColorConversionMatrix = new float[ 9 ];
    /**
     * Reusable copies of the three planes, reallocated only when the Y copy is smaller than the
     * current plane area.
     */
    private ByteBuffer[] mFrameData = null;
    private boolean mIsInited = false;
    /**
     * True while textures need new storage from glTexImage2D; cleared only once all three planes
     * have uploaded.
     */
    private boolean mIsSizeChanged = false;

    public GLYuvToRgbRenderer() {
        // Direct, native-order storage lets GL read the floats; 4*4*4 bytes holds exactly 16
        // floats.
        mVertexUvBuffers =
                ByteBuffer.allocateDirect(4 * 4 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4)).rewind();
        // GL objects of this class are created later, in doInit during the first render, not in
        // the constructor.
        init();
    }

    public GLYuvToRgbRenderer(GLProgramManager mgr) {
        // Because a manager is supplied here, doInit neither creates one nor sets mShouldRelease.
        mProgramManager = mgr;
        mVertexUvBuffers =
                ByteBuffer.allocateDirect(4 * 4 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) mVertexUvBuffers.put(GLDataUtils.MATRIX_4X4)).rewind();
        init();
    }

    @Override
    public void deInit() {
        super.deInit();
        destroyBufferIds();
        destroyTextures();
        mProgram = null;
        // Makes the next render run doInit again and rebuild the program, textures and buffer.
        mIsInited = false;
        // The stored sizes are not reset, so a same-size frame after deInit would not flag a
        // change; this forces the new textures to get storage.
        mIsSizeChanged = true;
    }
    
    /**
     * Shows width x height out of planes sized planeWidth x planeHeight; frame_data must hold,
     * from its position, Y (plane area bytes) then U and V (a quarter of that each).
     */
    public void render(int width, int height, int planeWidth, int planeHeight, ByteBuffer frame_data) {
        doInit();
        // While the program cannot be loaded, frames are skipped without drawing.
        if (!mIsInited) {
            return;
        }
        // A zero plane size means the plane is exactly the frame size.
        if (planeWidth == 0) {
            planeWidth = width;
        }
        if (planeHeight == 0) {
            planeHeight = height;
        }
        // Any change in the four sizes reallocates textures on this frame, e.g. going from 640x480
        // to 640x360.
        if (width != mWidth || height != mHeight
                || planeWidth != mPlanWidth || planeHeight != mPlanHeight) {
            mWidth = width;
            mHeight = height;
            mPlanWidth = planeWidth;
            mPlanHeight = planeHeight;
            YYLog.info(this, " GLYuvToRgbRenderer mWidth:" + mWidth + ", mHeight:" + mHeight + ", mPlanWidth:" + mPlanWidth + ", mPlanHeight:" + mPlanHeight);
            mIsSizeChanged = true;
        }
        checkRenderDirty(mPlanWidth, mPlanHeight, mWidth, mHeight);
        buildMatrix();
        
        GLES20.glClearColor(mClearColorR, mClearColorG, mClearColorB, mClearColorA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Uniforms apply to the program in use, and setupTextureData also sets sampler uniforms,
        // so it runs before unUse.
        mProgram.use();

        mProgram.setUniformMatrix4fv("uModelViewProjMatrix", 1, false, mMVPMatrix);
        mProgram.setUniform1i("uIsFullRange", mIsFullRange);
        mProgram.setUniformMatrix3fv("uColorConversionMatrix", 1, false, mColorConversionMatrix);
        GLErrorUtils.checkGlError("setUniformMatrix3fv()");

        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue(), 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_HALF_BUFFER);
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");

        GLES20.glVertexAttribPointer(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue(), 2, GLES20.GL_FLOAT, false, 0, getTextureFloat());
        GLES20.glEnableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        GLErrorUtils.checkGlError("glEnableVertexAttribArray()");

        // The upload happens before glDrawArrays so the draw samples this frame's planes.
        setupTextureData(mPlanWidth, mPlanHeight, frame_data);
        GLErrorUtils.checkGlError("setupTextureData()");

        // Four vertices as a triangle strip cover the quad with two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLErrorUtils.checkGlError("glDrawArrays()");

        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_POSITION.getValue());
        GLES20.glDisableVertexAttribArray(GLShaders.AttributeType.ATTRIBUTE_TEXTURECOORDINATE.getValue());
        mProgram.unUse();

        // Unbinds all three units after drawing; unit 2 is left as the active unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later changes the caller makes to it
     * show up in the next render.
     */
    public void setColorConversion(int isFullRange, float[] colorConversionMatrix) {
        mIsFullRange = isFullRange;
        mColorConversionMatrix = colorConversionMatrix;
    }

    /**
     * Writes x, y for a centred quad spanning -0.5 to 0.5 into an array of four vertices with a
     * stride of 4 floats, leaving the u, v slots to calculateVertexUV; the order is bottom-left,
     * bottom-right, top-left, top-right, as a strip needs.
     */
    public void calculateVertexXY(float[] vertext) {
        vertext[0] = -0.5f;
        vertext[0 + 1] = -0.5f;

        vertext[4 + 0] = 0.5f;
        vertext[4 + 1] = -0.5f;

        vertext[8 + 0] = -0.5f;
        vertext[8 + 1] = 0.5f;

        vertext[12 + 0] = (float)0.5;
        vertext[12 + 1] = (float)0.5;
	}

    /**
     * Limits u, v to the shown part of the plane, floored to two decimals so they never exceed it;
     * width 636 in a 640 plane gives 0.99375, then floor(99.375)/100 = 0.99.
     */
    public void calculateVertexUV(float[] vertext) {
        float fx = (float)mWidth / mPlanWidth;
        float fy = (float)mHeight / mPlanHeight;
        float ceil_fx = (float) Math.floor(fx * 100.0) / 100.f;
        float ceil_fy = (float) Math.floor(fy * 100.0) / 100.f;

        vertext[2] = 0;
        vertext[3] = 0;

        vertext[6] = ceil_fx;
        vertext[7] = 0;

        vertext[10] = 0;
        vertext[11] = ceil_fy;

        vertext[14] = ceil_fx;
        vertext[15] = ceil_fy;
	}

    private void createTextures() {
        int[] textureIds = {GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE2};

        for (int i = 0; i < mTextures.length; ++i) {
            GLES20.glActiveTexture(textureIds[i]);
            mTextures[i] = new GLTexture();
        }
    }

    private void destroyTextures() {
        for (int i = 0; i < mTextures.length; ++i) {
            // Checks for null, so deInit also works when doInit never created textures.
            if (mTextures[i] != null) {
                mTextures[i].deInit();
            }
            mTextures[i] = null;
        }
    }

    private void createBufferIds() {
        int[] buffer = new int[1];
        GLES20.glGenBuffers(1, buffer, 0);
        mVertextBufferId = buffer[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        // Size in bytes: 16 floats x 4 = 64.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexUvBuffers.capacity() * 4,
                mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");
        // With a buffer bound, the Buffer arguments to glVertexAttribPointer in render would be
        // read as offsets into it, so it is unbound.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private void updateVertexBuffer() {
        // Overwrites the float buffer with GLDataUtils.MATRIX_4X4_HALF and re-uploads it into the
        // buffer object that createBufferIds made.
        float[] MATRIX = GLDataUtils.MATRIX_4X4_HALF;
        float[] vertex = new float[MATRIX.length];

        ((Buffer) mVertexUvBuffers.put(MATRIX)).rewind();
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertextBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexUvBuffers.capacity() * 4,
                mVertexUvBuffers, GLES20.GL_STATIC_DRAW);
        GLErrorUtils.checkGlError("glBufferData()");
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private void destroyBufferIds() {
        if (mVertextBufferId != -1) {
            GLES20.glDeleteBuffers(1, new int[] {mVertextBufferId}, 0);
            mVertextBufferId = -1;
        }
    }

    /**
     * Runs once, and again after deInit. If the program fails to load it returns before mIsInited
     * is set, so the next render retries. mShouldRelease records that the manager was created here
     * rather than passed in.
     */
    private void doInit() {
        if (mIsInited) {
            return;
        }
        if (mProgramManager == null) {
            mProgramManager = new GLProgramManager();
            mShouldRelease = true;
        }
        if (mProgram == null) {
            mProgram = mProgramManager.loadProgramNoCache(GLProgramManager.ProgramType.YUV_PROGRAM);
            if (mProgram == null) {
                YYLog.error(TAG, "I420 program init failed");
                return;
            }
        }
        // Runs only once a program is loaded.
        createTextures();
        createBufferIds();
        mIsInited = true;
    }

    /**
     * Logs the sizes and a 16-float vertex array as four rows, one per vertex; the array needs at
     * least 16 entries.
     */
    private void printVertex(float[] vertex) {
        String str = String.format("[GLYuvToRgbRenderer] frameSize:%dx%d, planeSize:%dx%d,\nVertex =\n" +
                "%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n%.6f, %.6f, %.6f, %.6f\n",
                mWidth, mHeight, mPlanWidth, mPlanHeight,
                vertex[0], vertex[1], vertex[2], vertex[3],
                vertex[4], vertex[5], vertex[6], vertex[7],
                vertex[8], vertex[9], vertex[10], vertex[11],
                vertex[12], vertex[13], vertex[14], vertex[15]);
        YYLog.info(TAG, str);
    }

    /**
     * put(buf) copies from buf's position up to its limit, so each plane is bounded by moving
     * buf's limit; buf ends with its position advanced and its limit changed.
     */
    private void setupTextureData(int w, int h, ByteBuffer buf) {
        // For 640x480, max = 307200 Y bytes and max_4 = 76800 bytes per chroma plane, so 460800
        // bytes are needed in total.
        int max = w * h;
        int max_4 = max >> 2;
        try {
            // Compares the limit, not the bytes left after the position; a smaller buffer skips
            // the upload and leaves mIsSizeChanged unchanged.
            if (buf.limit() >= max * 3 / 2) {
                // split the I420 frame into its Y, U and V planes
                int pos = buf.position();
                ((Buffer) buf).limit(pos + max);
                // clear() below resets the limit to capacity, so buffers kept from a larger frame
                // still take a smaller plane.
                if (mFrameData == null || mFrameData[0].capacity() < max) {
                    mFrameData = new ByteBuffer[3];
                    mFrameData[0] = ByteBuffer.allocateDirect(max).order(ByteOrder.nativeOrder());
                    mFrameData[1] = ByteBuffer.allocateDirect(max_4).order(ByteOrder.nativeOrder());
                    mFrameData[2] = ByteBuffer.allocateDirect(max_4).order(ByteOrder.nativeOrder());
                }
                ((Buffer) mFrameData[0]).clear();
                ((Buffer) mFrameData[0].put(buf)).rewind();

                // The Y put already moved buf's position to pos + max, so only the limit has to
                // move to bound the U plane.
                pos += max;
                ((Buffer) buf).limit(pos + max_4);
                ((Buffer) mFrameData[1]).clear();
                ((Buffer) mFrameData[1].put(buf)).rewind();

                pos += max_4;
                ((Buffer) buf).limit(pos + max_4);
                ((Buffer) mFrameData[2]).clear();
                ((Buffer) mFrameData[2].put(buf)).rewind();

                // The sixth argument is the unit number given to the sampler uniform and must
                // match the GL_TEXTUREn passed before it.
                procesYuvData(w, h, mFrameData[0], GLES20.GL_TEXTURE0, "uInputTextureY", 0, mTextures[0].getTextureId());
                // Chroma planes are half the width and height, e.g. 320x240 for a 640x480 plane.
                int wh = w >> 1;
                int hh = h >> 1;
                procesYuvData(wh, hh, mFrameData[1], GLES20.GL_TEXTURE1, "uInputTextureU", 1, mTextures[1].getTextureId());
                procesYuvData(wh, hh, mFrameData[2], GLES20.GL_TEXTURE2, "uInputTextureV", 2, mTextures[2].getTextureId());
                // Reached only after all three uploads, so a short buffer or an exception keeps
                // reallocation pending for the next frame.
                mIsSizeChanged = false;
            }
        } catch (Exception ex) {
            // The exception is logged and render still draws, using whatever the textures held
            // before.
            YYLog.info(TAG,"setupTextureData error:"+ex.getMessage());
        }
    }

    /**
     * Binds the texture on the given unit, then either gives it storage at w x h or overwrites it
     * in place, and points the named sampler at the unit.
     */
    private void procesYuvData(int w, int h, ByteBuffer dataBuf, int textureIndex, String textureName, int textureId, int texture) {
        //set active and bind texture
        GLES20.glActiveTexture(textureIndex);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);

        if (mIsSizeChanged) {
            // Rows of one byte per pixel are tightly packed, so a width not divisible by 4 needs
            // alignment 1: 638 & 3 = 2 gives 1, while 640 gives 4. The setting stays in GL state
            // for later glTexSubImage2D calls.
            if ((w & 0x03) != 0) {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            } else {
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
            }
        
            //create image
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, w, h, 0,
                                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, dataBuf);
        } else {
            //update image
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, w, h,
                                   GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, dataBuf);
        }
        // Needs mProgram in use, which render ensures by calling this between use and unUse.
        mProgram.setUniform1i(textureName, textureId);
    }
}
