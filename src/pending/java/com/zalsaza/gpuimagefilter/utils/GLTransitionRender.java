/*
 * Draws a transition between two textures by wrapping a transition function written in GLSL in a
 * fixed shader template, then drawing a quad that samples a "from" and a "to" texture by a
 * progress value. parseTransitionJSON is the entry point: it reads the GLSL source, the name, the
 * parameter types and the default values. It then loads sampler2D defaults as textures from file
 * paths, links the program and looks up one uniform location per default parameter. render binds
 * the inputs to units 0 and 1, sets progress, re-uploads every default parameter each frame and
 * draws. destroy frees the program and the parameter textures; all calls need a current GLES
 * context.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GLTransitionRender {

    /**
     * Passes positions through unchanged and flips the v coordinate, so an input (0.2, 0.3)
     * reaches the fragment stage as (0.2, 0.7).
     */
    static String v_shader_source = "attribute vec4 aPosition; \n" +
            "attribute vec4 aTextureCoord; \n" +
            "varying vec2 vTextureCoord; \n" +
            "void main() \n" +
            "{ \n" +
            "  gl_Position = aPosition; \n" +
            "  vec2 uv = aTextureCoord.xy;\n" +
            "  vTextureCoord = vec2(uv.x, 1.0 - uv.y);\n" +
            "}";

    /**
     * getFromColor and getToColor flip v a second time, so the two flips cancel and a transition
     * sampling at vTextureCoord reads the texture at the quad's original coordinate.
     */
    static String f_shader_declare_template = "precision lowp float; \n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D from;\n" +
            "uniform sampler2D to;\n" +
            "uniform float progress;\n" +
            "uniform float ratio;\n" +
            "uniform float _fromR;\n" +
            "uniform float _toR;\n" +
            "\n" +
            "vec4 getFromColor(vec2 uv) {\n" +
            "  return texture2D(from, vec2(uv.x, 1.0 - uv.y));\n" +
            "}\n" +
            "\n" +
            "vec4 getToColor(vec2 uv) {\n" +
            "  return texture2D(to, vec2(uv.x, 1.0 - uv.y));\n" +
            "}\n\n\n\n";

    /**
     * Calls transition(), which must be defined by the source placed between the declarations and
     * this main.
     */
    static String f_shader_main_template = "void main() {\n" +
            "  gl_FragColor = transition(vTextureCoord);\n" +
            "}\n";

    /**
     * Plain crossfade: mix returns from*(1-progress) + to*progress, so at progress 0.25 a pixel is
     * 75% the from color and 25% the to color.
     */
    public static String f_default_transition_source = "vec4 transition (vec2 uv) {\n" +
            "  return mix(\n" +
            "    getFromColor(uv),\n" +
            "    getToColor(uv),\n" +
            "    progress\n" +
            "  );\n" +
            "}\n";

    /**
     * The order is declarations, caller source, then main, so the source can use from, to,
     * progress and the color helpers and must define vec4 transition(vec2).
     */
    public static String buildTransitionFragShader(String source)
    {
        return f_shader_declare_template + source +  f_shader_main_template;
    }

    /**
     * Returns the compiled shader handle, or 0 on failure; a shader that fails to compile is
     * deleted before 0 is returned, and no info log is read.
     */
    public static int loadShader(int shaderType, String source)
    {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == GLES20.GL_FALSE) {
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    /**
     * Returns a linked program handle, or 0 when a shader fails to compile or linking fails.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0)
            return 0;

        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0)
            return 0;

        int program = GLES20.glCreateProgram();
        if (program == 0) {
            YYLog.error("GLTransitionRender", "Could not create program");
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, pixelShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS,
                linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            YYLog.error("GLTransitionRender", "Could not link program: ");
            YYLog.error("GLTransitionRender", GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Deleting the shaders here is allowed because GL only flags an attached shader for
        // deletion; it stays in use until the program itself is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(pixelShader);
        return program;
    }

    /**
     * Uniform location for each key of mDefaultParams, filled by initTransitionLocs after the
     * program is linked.
     */
    private HashMap<String, Integer> mTransitionLocs = null;
    /**
     * The "defaultParams" JSON object; its values are uploaded on every frame, and a sampler2D
     * entry holds an image file path instead of a value.
     */
    private JsonObject mDefaultParams = null;
    private String mTransitionSrc = "";
    private String mName = "";
    /**
     * The "paramsTypes" JSON object, which maps each parameter name to a GLSL type string that
     * chooses the glUniform call in mapUniform.
     */
    private JsonObject mParamsTypes = null;
    /**
     * Texture id for each sampler2D parameter, kept in insertion order.
     */
    private LinkedHashMap<String, Integer> mParamTexs = null;
    /**
     * Counter for each sampler2D parameter, starting at 1; mapUniform adds 1 more to get the
     * texture unit.
     */
    private LinkedHashMap<String, Integer> mParamTexsLocs = null;
    /**
     * Last counter handed out by loadParamsTextures.
     */
    private Integer mCurParamTexLoc = 0;

    /**
     * These stay -1 until initTransitionProgram runs.
     */
    private int mPositionLoc = -1;
    private int mTextureCoordLoc = -1;
    private int mProgressLoc = -1;

    private int mFromLoc = -1;
    private int mToLoc = -1;

    private int mProgram = 0;

    /**
     * Resetting mParamsTypes to null also lets a later parseTransitionJSON call run again, because
     * that method only parses while it is null.
     */
    public void destroy() {
        GLES20.glDeleteProgram(mProgram);
        mDefaultParams = null;
        mParamsTypes = null;
        mTransitionSrc = "";
        mTransitionLocs = null;
        if(mParamTexs != null) {
            for(Integer texId : mParamTexs.values()) {
                // Deletes the parameter textures one at a time.
                GLES20.glDeleteTextures(1, new int[]{texId}, 0);
            }
            mParamTexs.clear();
        }
        mParamTexs = null;

        if(mParamTexsLocs != null) {
            mParamTexsLocs.clear();
        }
        mParamTexsLocs = null;

        mCurParamTexLoc = 0;
    }

    public final String getName() {
        return mName;
    }

    /**
     * A key that the shader does not declare, or optimizes out, gets location -1; GL silently
     * ignores glUniform calls at -1, so such parameters are harmless.
     */
    private void initTransitionLocs() {
        if(mDefaultParams != null && mParamsTypes != null) {
            mTransitionLocs = new HashMap<>();
            for(Map.Entry<String, JsonElement> item: mDefaultParams.entrySet()) {

                String key = item.getKey();
                Integer loc = GLES20.glGetUniformLocation(mProgram, key);
                mTransitionLocs.put(item.getKey(), loc);
            }
        }
    }


    /**
     * Must run before render, because the stored locations are what render binds. A failed link
     * leaves mProgram at 0.
     */
    public void initTransitionProgram(String source) {
        mProgram = createProgram(v_shader_source, buildTransitionFragShader(source));
        mPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
        mTextureCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");


        mProgressLoc = GLES20.glGetUniformLocation(mProgram,"progress");
        mFromLoc = GLES20.glGetUniformLocation(mProgram, "from");
        mToLoc = GLES20.glGetUniformLocation(mProgram, "to");

    }

    /**
     * Turns each sampler2D default path into a texture and gives it the next counter. For example,
     * two image parameters get counters 1 and 2, which become units 2 and 3. Each bitmap is
     * recycled once the texture id has been taken.
     */
    private void loadParamsTextures() {
        try {
                for(Map.Entry<String, JsonElement> item: mParamsTypes.entrySet()) {
                    // getAsString throws on an object or array value; the catch below stops the
                    // loop at that entry.
                    String pramsType = item.getValue().getAsString();
                    if(pramsType.equals("sampler2D")) {
                        if(mParamTexs == null) {
                            mParamTexs = new LinkedHashMap<>();
                        }
                        if(mParamTexsLocs == null) {
                            mParamTexsLocs = new LinkedHashMap<>();
                        }
                        String texFile = mDefaultParams.get(item.getKey()).getAsString();
                        Bitmap texBitmap = BitmapFactory.decodeFile(texFile);
                        GLTexture tex = new GLTexture(texBitmap, false);
                        int texId = tex.getTextureId();
                        if(texBitmap != null && !texBitmap.isRecycled()) {
                            texBitmap.recycle();
                        }
                        mParamTexs.put(item.getKey(), texId);
                        // texture unit slots after the "from" and "to" units
                        mParamTexsLocs.put(item.getKey(), ++mCurParamTexLoc);
                    }
                }
        } catch (RuntimeException e) {
            // Runtime exceptions such as a missing or non-string default are caught here. Entries
            // handled before the exception keep their textures and slots.
            e.printStackTrace();
        }
    }


    /**
     * Runs only while mParamsTypes is null and the string is non-empty. It expects a JSON object
     * with paramsTypes, defaultParams, glsl and name.
     */
    public void parseTransitionJSON(String jsonInfo) {
        if(mParamsTypes == null && jsonInfo != null && !jsonInfo.isEmpty()) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonElement element = jsonParser.parse(jsonInfo);
                mParamsTypes = element.getAsJsonObject().getAsJsonObject("paramsTypes");
                mDefaultParams = element.getAsJsonObject().getAsJsonObject("defaultParams");
                mTransitionSrc = element.getAsJsonObject().get("glsl").getAsString();
                mName = element.getAsJsonObject().get("name").getAsString();
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
            }
            // Only the sizes are compared, not the keys. For example, {"a":"float"} paired with
            // {"a":0.5} passes. The steps must run in this order, because initTransitionLocs
            // queries mProgram, which initTransitionProgram creates.
            if(mParamsTypes != null && mDefaultParams != null && mParamsTypes.size() == mDefaultParams.size()) {
                loadParamsTextures();
                initTransitionProgram(mTransitionSrc);
                initTransitionLocs();
            } else {
                YYLog.error("SwitchSource", "GLTransitionRender parseTransitionJSON error! ");
            }
        } else {
            YYLog.error("SwitchSource", "GLTransitionRender parseTransitionJSON error jsonString " + jsonInfo);
        }
    }

    private static HashMap<String,String> toMap(JsonObject json) {
        HashMap<String,String> hashMap = new HashMap();
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String,String> result = gson.fromJson(json, type);
        return result;
    }

    /**
     * Uploads one default value according to its declared type. For a vec type the value must be a
     * JSON array with enough elements, and a non-array value is skipped. For example, vec2 [0.5,
     * 1] becomes glUniform2f(loc, 0.5, 1.0). An unknown type string is ignored.
     */
    private void mapUniform(String key) {
        // The lookup in mTransitionLocs cannot miss here, because transUniformMap only passes keys
        // from mDefaultParams, which initTransitionLocs used to fill it.
        if(key != null && mParamsTypes.get(key) != null){
            String pramsType = mParamsTypes.get(key).getAsString();

            if (pramsType.equals("vec4")) {
                if(mDefaultParams.get(key).isJsonArray()) {
                    JsonArray paramsArray = mDefaultParams.get(key).getAsJsonArray();
                    GLES20.glUniform4f(mTransitionLocs.get(key), paramsArray.get(0).getAsFloat(),
                            paramsArray.get(1).getAsFloat(), paramsArray.get(2).getAsFloat(), paramsArray.get(3).getAsFloat());

                }
            }
            else if (pramsType.equals("float")) {
                float curFloat = mDefaultParams.get(key).getAsFloat();
                GLES20.glUniform1f(mTransitionLocs.get(key), curFloat);
            }
            else if (pramsType.equals("int")) {
                int curInt = mDefaultParams.get(key).getAsInt();
                GLES20.glUniform1i(mTransitionLocs.get(key), curInt);
            }
            else if (pramsType.equals("ivec2")) {
                if(mDefaultParams.get(key).isJsonArray()) {
                    JsonArray paramsArray = mDefaultParams.get(key).getAsJsonArray();
                    GLES20.glUniform2i(mTransitionLocs.get(key), paramsArray.get(0).getAsInt(),
                            paramsArray.get(1).getAsInt());
                }
            }
            else if (pramsType.equals("vec2")) {
                if(mDefaultParams.get(key).isJsonArray()) {
                    JsonArray paramsArray = mDefaultParams.get(key).getAsJsonArray();
                    GLES20.glUniform2f(mTransitionLocs.get(key), paramsArray.get(0).getAsFloat(),
                            paramsArray.get(1).getAsFloat());
                }
            }
            else if (pramsType.equals("vec3")) {
                if(mDefaultParams.get(key).isJsonArray()) {
                    JsonArray paramsArray = mDefaultParams.get(key).getAsJsonArray();
                    GLES20.glUniform3f(mTransitionLocs.get(key), paramsArray.get(0).getAsFloat(),
                            paramsArray.get(1).getAsFloat(), paramsArray.get(2).getAsFloat());
                }
            }
            else if (pramsType.equals("bool")) {
                // GLSL bool uniforms are set with glUniform1i, so true becomes 1 and false becomes
                // 0.
                boolean curBool = mDefaultParams.get(key).getAsBoolean();
                int boolInt = 0;
                if(curBool) {
                    boolInt = 1;
                }
                GLES20.glUniform1i(mTransitionLocs.get(key), boolInt);
            }
            else if (pramsType.equals("sampler2D")) {
                if(mParamTexs != null && mParamTexsLocs != null && mParamTexsLocs.containsKey(key)) {
                    // The unit is the counter plus 1, so the first image parameter (counter 1)
                    // uses GL_TEXTURE2, clear of the from and to units 0 and 1. The sampler
                    // uniform gets the same index.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + mParamTexsLocs.get(key) + 1);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mParamTexs.get(key));
                    GLES20.glUniform1i(mTransitionLocs.get(key), mParamTexsLocs.get(key) + 1);
                } else {
                    YYLog.error("SwitchSource", "GLTransitionRender mapUniform sampler2D error! ");
                }
            }
        }
    }

    /**
     * Must be called while mProgram is in use, because glUniform writes to the current program.
     * Parameters are re-sent on every call, even though their values never change.
     */
    private void transUniformMap() {
        if(mDefaultParams != null && mParamsTypes != null && mTransitionLocs != null) {
            for(Map.Entry<String, JsonElement> item: mDefaultParams.entrySet()) {
                String key = item.getKey();
                mapUniform(key);
            }
        }
    }

    /**
     * Draws into whatever framebuffer is currently bound, at width x height. texFrom and texTo
     * must be GL_TEXTURE_2D ids.
     */
    public void render(int texFrom, int texTo, float progress, int width, int height) {
        GLErrorUtils.checkGlError("render start");

        //clear
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Clears to transparent black before drawing.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The program has to be in use before any of the uniform calls below, or they would target
        // another program.
        GLES20.glUseProgram(mProgram);

        //set up
        GLES20.glVertexAttribPointer(mPositionLoc, 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.VERTEXCOORD_BUFFER);
        // Each vertex takes two floats from the shared coordinate buffers, and the four vertices
        // are drawn as one triangle strip.
        GLES20.glEnableVertexAttribArray(mPositionLoc);
        //set up
        GLES20.glVertexAttribPointer(mTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 0, GLDataUtils.TEXTURECOORD_BUFFER);
        GLES20.glEnableVertexAttribArray(mTextureCoordLoc);

        //provider input
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texFrom);
        GLES20.glUniform1i(mFromLoc, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texTo);
        GLES20.glUniform1i(mToLoc, 1);


        //provider progress
        GLES20.glUniform1f(mProgressLoc, (float) progress);

        // Runs after the from and to bindings because sampler parameters switch the active unit to
        // 2 or higher.
        transUniformMap();

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        //deinit
        GLES20.glDisableVertexAttribArray(mPositionLoc);
        GLES20.glDisableVertexAttribArray(mTextureCoordLoc);
        // This unbinds only the unit that is active at this point: unit 1, or the last image
        // parameter's unit if any was bound.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLErrorUtils.checkGlError("render end");

    }

}
