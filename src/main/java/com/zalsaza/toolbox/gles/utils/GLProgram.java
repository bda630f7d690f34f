/*
 * Compiles a vertex and a fragment shader into one program and caches uniform locations by name.
 * Call createProgram with a current GL context before use() or any setter. The setters act on
 * whatever program is in use, so call use() first. Failures are logged through YYLog and leave the
 * previous program id unchanged.
 */
package com.zalsaza.toolbox.gles.utils;

import android.opengl.GLES20;

import com.zalsaza.toolbox.log.YYLog;

import java.util.HashMap;
import java.util.Map;

/**
 * A linked GL shader program. Uniforms are set by name (locations are looked up once and kept);
 * bindAttribute binds a name to a location and links again so that it takes effect.
 */
public class GLProgram {
    private static final String TAG = "GLProgram";

    private int mProgramId = 0;
    /**
     * Uniform locations keyed by name; the map is cleared after every link, because locations can
     * change when a program is relinked.
     */
    private final Map<String, Integer> mUniforms = new HashMap<>();

    public int getProgramId() {
        return mProgramId;
    }

    /**
     * Compiles both shaders and links them; false (and no program) when either step fails.
     */
    public boolean createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // Each failed shader was already logged and deleted inside loadShader.
        if (vertex == 0 || fragment == 0) {
            return false;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            YYLog.error(TAG, "glCreateProgram failed");
            return false;
        }
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Shaders can be flagged for deletion right after linking; GL frees them once the program
        // no longer needs them.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (!isLinked(program)) {
            YYLog.error(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return false;
        }
        mProgramId = program;
        mUniforms.clear();
        return true;
    }

    public void bindAttribute(String name, int location) {
        // Attribute bindings only take effect at link time, hence the relink; for example,
        // aPosition is bound to 0, matching GLShaders.AttributeType.ATTRIBUTE_POSITION.
        GLES20.glBindAttribLocation(mProgramId, location, name);
        GLES20.glLinkProgram(mProgramId);
        mUniforms.clear();
    }

    public void use() {
        GLES20.glUseProgram(mProgramId);
    }

    public void unUse() {
        GLES20.glUseProgram(0);
    }

    public void deInit() {
        if (mProgramId != 0) {
            GLES20.glDeleteProgram(mProgramId);
            mProgramId = 0;
        }
        mUniforms.clear();
    }

    public void setUniform1i(String name, int value) {
        GLES20.glUniform1i(uniform(name), value);
    }

    public void setUniform1f(String name, float value) {
        GLES20.glUniform1f(uniform(name), value);
    }

    public void setUniformMatrix3fv(String name, int count, boolean transpose, float[] value) {
        GLES20.glUniformMatrix3fv(uniform(name), count, transpose, value, 0);
    }

    public void setUniformMatrix4fv(String name, int count, boolean transpose, float[] value) {
        GLES20.glUniformMatrix4fv(uniform(name), count, transpose, value, 0);
    }

    private int uniform(String name) {
        Integer location = mUniforms.get(name);
        if (location == null) {
            // A uniform that is not found gives -1, which is cached too; GL ignores uniform calls
            // at location -1.
            location = GLES20.glGetUniformLocation(mProgramId, name);
            mUniforms.put(name, location);
        }
        return location;
    }

    private static boolean isLinked(int program) {
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        return status[0] == GLES20.GL_TRUE;
    }

    private static int loadShader(int type, String source) {
        // Returns 0 on failure, a value GL never uses as a shader name, and createProgram checks
        // for it.
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            YYLog.error(TAG, "glCreateShader failed, type " + type);
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // The info log is read before the shader is deleted, since the log goes away with the
        // shader.
        if (compiled[0] == 0) {
            YYLog.error(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
