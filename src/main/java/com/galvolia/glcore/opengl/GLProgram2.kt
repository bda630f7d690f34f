/*
 * Compiles both shader sources on the current GL context and links them into one program, whose id
 * is kept in program; subclasses hook into linking, use and release. reload must run before draw,
 * which otherwise only logs a warning. release and reload both reset program to 0 first, so only
 * one id is held at a time.
 */
package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.utils.LogDispatcher

/**
 * A linked vertex + fragment shader program. reload() (re)builds it on the current GL context,
 * draw() hands the program to onUseProgram, release() deletes it.
 */
abstract class GLProgram2 {
    var program: Int = 0
        private set

    abstract fun getVertexSource(): String

    abstract fun getFragmentSource(): String

    protected abstract fun onUseProgram(program: Int)

    protected open fun onProgramLinked(program: Int) {}

    protected open fun onProgramReleased(program: Int) {}

    fun getUniformLocation(name: String): Int = GLES20.glGetUniformLocation(program, name)

    fun getAttribLocation(name: String): Int = GLES20.glGetAttribLocation(program, name)

    fun reload() {
        // Releasing first deletes any earlier program, so repeated reloads do not leave the old
        // one alive.
        release()
        val vertex = loadShader(GLES20.GL_VERTEX_SHADER, getVertexSource())
        val fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, getFragmentSource())
        val id = GLES20.glCreateProgram()
        GLES20.glAttachShader(id, vertex)
        GLES20.glAttachShader(id, fragment)
        GLES20.glLinkProgram(id)
        // Attached shaders may be deleted now; GL frees them together with the program.
        GLES20.glDeleteShader(vertex)
        GLES20.glDeleteShader(fragment)
        program = id
        onProgramLinked(id)
    }

    fun draw() {
        if (program == 0) {
            LogDispatcher.warn("GLProgram", "draw before reload")
            return
        }
        onUseProgram(program)
    }

    fun release() {
        if (program != 0) {
            // The hook runs before glDeleteProgram, while the id is still valid.
            onProgramReleased(program)
            GLES20.glDeleteProgram(program)
            program = 0
        }
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }
}
