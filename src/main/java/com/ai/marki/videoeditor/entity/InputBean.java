/*
 * Holds the settings of one input entry as mapped to JSON by Gson, along with its nested server AI
 * input and output configs, text key replacements, dropdown choices, image effects and camera
 * settings. Keys map to fields through @SerializedName. RawJsonStringAdapter keeps the extras
 * value of ServerInputCfg.Param as raw JSON text. getMultiPath turns the multi_path string list
 * into InputMultiBean entries on demand. Path helpers build sibling file names or a cached
 * extension. clone copies shallowly, while both server configs offer copy to duplicate their param
 * lists.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dralavo.commonutil.util.StringUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InputBean implements Serializable, Cloneable {

    @SerializedName("id")
    public String id = "";

    @SerializedName("group")
    public String group;

    @SerializedName("multi_dir")
    public String multiDir = "";

    @SerializedName("type")
    public String type = "";

    public static final String MARKI_KEY_ADDRESS = "address";
    public static final String MARKI_KEY_AZIMUTH = "azimuth";
    public static final String MARKI_KEY_DATE = "date";
    public static final String MARKI_KEY_LOCATION = "location";
    public static final String MARKI_KEY_NICKNAME = "nickname";
    public static final String MARKI_KEY_TEMPERATURE = "temperature";
    public static final String MARKI_KEY_WEATHER = "weather";
    public static final String MARKI_KEY_WEATHER_TEMPERATURE = "weather_temperature";
    public static final String MARKI_KEY_WEEK = "week";

    @SerializedName("marki_params")
    public MarkiParams markiParams;

    public String markiValue;

    /**
     * 旧格式的多轨图片路径，读取时转换为 {@link InputMultiBean}
     */
    @SerializedName("multi_path")
    private List<String> oldMultiPath = new ArrayList<>();
    public List<InputMultiBean> multiPath = new ArrayList<>();

    public List<InputMultiBean> getMultiPath(){
        // The conversion runs whenever multiPath is empty. Each string becomes an InputMultiBean
        // with width and height 0, no auto-scale fit, fillBlur (the constructor keeps its default
        // for null), no face flag, an empty mask, maxLength 0 and aspect ratio type 3. Once
        // filled, later calls return the list unchanged, so entries are not added twice. For
        // example, [a.jpg, b.jpg] yields two beans on the first call and the same two on the next.
        // The live list is returned, so changes made by callers persist in this bean.
        if (multiPath.size() <= 0 && oldMultiPath.size() >=0) {
            for (String path : oldMultiPath) {
                InputMultiBean inputMultiBean = new InputMultiBean(path, 0, 0, false,
                        null, false, "", 0, 3);
                multiPath.add(inputMultiBean);
            }
        }
        return multiPath;
    }

    /**
     * 是否自动分段
     */
    @SerializedName("auto_segmenting")
    public boolean autoSegmenting = false;

    /**
     * 素材路径
     */
    @SerializedName("path")
    public String path = "";

    @SerializedName("min_path_count")
    public int minPathCount = 1;

    @SerializedName("uiinfo_path")
    public String uiinfoPath = "";

    @SerializedName("tts_volume")
    public int ttsVolume = -1;

    @SerializedName("tts_speed")
    public int ttsSpeed = -1;

    @SerializedName("tts_pit")
    public int ttsPit = -1;

    @SerializedName("tts_name")
    public String ttsName;

    @SerializedName("tts_path")
    public String ttsPath;

    @SerializedName("max_length")
    public int maxLength = 0;

    @SerializedName("random_text_from_file")
    public String randomTextFromFile = null;

    @SerializedName("title")
    public String title = "";

    @SerializedName("tips")
    public String tips = "";

    @SerializedName("width")
    public int width = 0;

    @SerializedName("height")
    public int height = 0;

    @SerializedName("ignore_valid")
    public boolean ignoreValid = false;

    /**
     * These are values for stringType, which defaults to "string"; none of these constants equals
     * that default.
     */
    public static final String ST_CHINESE = "chinese";
    public static final String ST_ENGLISH = "english";
    public static final String ST_NUMBER = "number";
    public static final String ST_REGULAR = "regular";
    public static final String ST_DATE = "date";
    public static final String ST_TIME = "time";
    @SerializedName("string_type")
    public String stringType = "string";

    /**
     * @see MediaCropOption#aspectRatioType
     */
    @SerializedName("aspectRatioType")
    public int aspectRatioType = 3;

    /**
     * 输入框是否是多行
     */
    @SerializedName("multiline")
    public int multiline = 0;

    /**
     * These are values for multiline; MULTILINE_OFF equals the field's default of 0.
     */
    public static final int MULTILINE_OFF = 0;

    public static final int MULTILINE_ON = 1;

    @SerializedName("auto_wrap_length")
    public int autoWrapLength = -1;

    /**
     * 视频素材自动适应宽高
     */
    @SerializedName("auto_scale_fit")
    public boolean autoScaleFit = false;

    /**
     * 填充方式(视频适配),fillBlur：模糊填充
     */
    @SerializedName("auto_scale_type")
    public String autoScaleType = "fillBlur";

    /**
     * 是否自动转场
     */
    @SerializedName("auto_transition")
    public boolean autoTransition = false;

    @SerializedName("need_face")
    public boolean needFace = false;

    @SerializedName("server_style")
    public String serverStyle = null;

    @SerializedName("server_path")
    public String serverPath = null;

    @SerializedName("need_segment_mask")
    public boolean needSegmentMask = false;

    /**
     * These are values for the type field, which defaults to an empty string and so matches none
     * of them until set.
     */
    public static final String TYPE_STRING = "string";

    public static final String TYPE_LYRIC_STRING = "lyric";

    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_MULTI_IMAGE = "multi_image";

    public static final String TYPE_SEGMENT_IMAGE = "segmentimage";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_MULTI_VIDEO = "multi_video";

    public static final String TYPE_SMART_VIDEO = "smart_video";

    public static final String TYPE_MUSIC = "music";

    public static final String TYPE_CAMERA = "camera";

    public static final String TYPE_EFFECT = "effect";

    public static final String TYPE_SEQUENCE_FRAME = "sequence_frame";

    public static final String TYPE_RESOURCE = "resource"; // 各种资源文件需要的Bean

    public static final String TYPE_OPEN_CAMERA = "open_camera";

    public static final String TYPE_HEAD_SEGMENT_IMAGE = "headsegmentimage";

    /**
     * 服务端AI处理类型
     */
    @SerializedName("server_ai_type")
    public String serverAiType;

    @SerializedName("server_input_cfg")
    public ServerInputCfg serverInputCfg;

    @SerializedName("server_output_cfg")
    public ServerOutputCfg serverOutputCfg;

    @SerializedName("keys")
    public List<Key> keys;

    @SerializedName("dropdown")
    public List<Dropdown> dropdown;

    /**
     * 分段相对路径
     */
    @SerializedName("segments")
    public String segmentRelativePath;

    /**
     * mask_path
     */
    @SerializedName("mask")
    public String mask;

    /**
     * mask_bg_path
     */
    @SerializedName("mask_bg")
    public String maskBg;

    /**
     * sky_path
     */
    @SerializedName("sky")
    public String sky;

    /**
     * clothes_path
     */
    @SerializedName("clothes")
    public String clothes;

    /**
     * hair_path
     */
    @SerializedName("hair")
    public String hair;

    @SerializedName("font_path")
    public String fontPath;

    @SerializedName("font_name")
    public String fontName;

    /**
     * phototips url
     */
    @SerializedName("phototips")
    public String photoTipsUrl;

    @SerializedName("image_effect")
    public List<ImageEffect> imageEffect;

    @SerializedName("multi_camera_info")
    public List<CameraInfo> multiCameraInfo;

    /**
     * 是否使用第三方的Avatar
     */
    @SerializedName("use_third_avatar")
    public int useThirdAvatar = 0;

    public Serializable selectData = null;

    /**
     * Appends the suffix directly to basePath + path with no separator, so basePath must end with
     * one: "/music/" and "song.mp3" give "/music/song.mp3.oflrc".
     */
    public String getMusicLyric(String basePath) {
        return basePath + path + ".oflrc";
    }

    /**
     * Uses the same concatenation as getMusicLyric, with the .segments suffix.
     */
    public String getMusicSegmentFilePath(String basePath) {
        return basePath + path + ".segments";
    }

    /**
     * Cache for pathExtension(); null means the extension has not been computed yet or none was
     * found.
     */
    private String pathExtension = null;

    public String pathExtension() {
        // Computed once and cached, so later edits to path do not change the result. It splits on
        // literal dots and keeps the last piece: "clip.final.mp4" gives ".mp4". A path with no dot
        // splits into a single piece, leaves the cache null, and is recomputed on every call. A
        // path that StringUtil.isEmpty rejects also returns null.
        if (pathExtension == null && !StringUtil.isEmpty(path)) {
            String[] split = path.split("\\.");
            if (split.length > 1) {
                pathExtension = "." + split[split.length - 1];
            }
        }
        return pathExtension;
    }

    @Override
    public InputBean clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares multiPath, oldMultiPath,
            // keys, dropdown, the server configs and every other nested object with the original.
            // Use ServerInputCfg.copy or ServerOutputCfg.copy to detach the configs.
            return (InputBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 服务端AI处理的输入配置
     */
    public static class ServerInputCfg implements Serializable {

        // 配置项：from 服务端AI处理配置的 params
        @SerializedName("params")
        public List<Param> params;

        // 配置详情
        public static class Param implements Serializable, Cloneable {

            // 配置名称
            @SerializedName("name")
            public String name;

            // 配置类型, "text" or "file"
            @SerializedName("type")
            public String type;

            // 配置内容，文本
            @SerializedName("content")
            public String content;

            // 配置内容，远程文件，如http地址
            @SerializedName("remote_url")
            public String remoteUrl;

            // 本地路径
            @SerializedName("local_path")
            public String localPath;

            /**
             * Any JSON value under extras, whether object, array or primitive, is stored as its
             * JSON text and written back unquoted as raw JSON.
             */
            @JsonAdapter(RawJsonStringAdapter.class)
            @SerializedName("extras")
            public String extras;

            /**
             * The comparison ignores case, so "FILE" matches; a null type makes both this check
             * and isTextType false.
             */
            public boolean isFileType() {
                return "file".equalsIgnoreCase(type);
            }

            public boolean isTextType() {
                return "text".equalsIgnoreCase(type);
            }

            @Override
            public Param clone() {
                try {
                    return (Param) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Builds a new list of cloned params, so edits to the copy's list or to a Param's string
         * fields leave the original alone. A null params list stays null in the copy.
         */
        public ServerInputCfg copy() {
            ServerInputCfg newServerInputCfg = new ServerInputCfg();

            if (params != null) {
                newServerInputCfg.params = new ArrayList<>();

                for (Param param : params) {
                    newServerInputCfg.params.add(param.clone());
                }
            }

            return newServerInputCfg;
        }
    }

    /**
     * 服务端AI处理的输出配置
     */
    public static class ServerOutputCfg implements Serializable {

        // 配置项：from 服务端AI处理配置的 params
        @SerializedName("params")
        public List<Param> params;

        // 配置详情，简单的pojo
        public static class Param implements Serializable, Cloneable {

            // 配置名称
            @SerializedName("name")
            public String name;

            // 配置类型, "text" or "file"
            @SerializedName("type")
            public String type;

            // 配置内容，文本
            public String content;

            // 配置内容，远程文件，如http地址
            public String remoteUrl;

            // 本地路径
            @SerializedName("local_path")
            public String localPath;

            @SerializedName("effectRath")
            public String effectPath;

            @SerializedName("multiline")
            public int multiline = 0;

            @SerializedName("auto_wrap_length")
            public int autoWrapLength = -1;

            /**
             * Param.clone is shallow, so a cloned Param shares this keys list with the original.
             */
            @SerializedName("keys")
            public List<Key> keys;

            public boolean isFileType() {
                return "file".equalsIgnoreCase(type);
            }

            public boolean isTextType() {
                return "text".equalsIgnoreCase(type);
            }

            @Override
            public Param clone() {
                try {
                    return (Param) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Works like ServerInputCfg.copy, except that each cloned Param still shares its keys list
         * with the source Param.
         */
        public ServerOutputCfg copy() {
            ServerOutputCfg newServerOutputCfg = new ServerOutputCfg();

            if (params != null) {
                newServerOutputCfg.params = new ArrayList<>();

                for (Param param : params) {
                    newServerOutputCfg.params.add(param.clone());
                }
            }

            return newServerOutputCfg;
        }
    }

    /**
     * Lets a String field hold arbitrary JSON rather than only a JSON string.
     */
    public static class RawJsonStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(final JsonReader reader) {
            // Parses the next value and returns its JSON text, so strings keep their quotes: the
            // object {"a":1} is stored as the text {"a":1}, and the string "x" as three characters
            // including both quotes.
            return new JsonParser().parse(reader).toString();
        }

        @Override
        public void write(final JsonWriter writer, final String value) throws IOException {
            // Writes the stored text verbatim, so it must already be valid JSON; text produced by
            // read round-trips to the same JSON.
            writer.jsonValue(value);
        }
    }

    public static class Key implements Serializable {

        @SerializedName("key")
        public String key;

        @SerializedName("start_index")
        public int startIndex;

        @SerializedName("end_index")
        public int endIndex;

        @SerializedName("replace_value")
        public String replaceValue;
    }

    public static class Dropdown implements Serializable {

        /**
         * name 展示的文案
         */
        @SerializedName("name")
        public String name;

        /**
         * path
         */
        @SerializedName("path")
        public String path;

        /**
         * video_path
         */
        @SerializedName("video_path")
        public String videoPath;
        /**
         * uiinfo_path
         */
        @SerializedName("uiinfo_path")
        public String uiinfoPath;

        @SerializedName("random_text_from_file")
        public String randomTextFromFile = null;
    }

    public static class ImageEffect implements Serializable {

        @SerializedName("effectPath")
        public String effectPath;

        @SerializedName("image_path")
        public String imagePath;

        @SerializedName("background_path")
        public String backgroundPath;

        @SerializedName("locus_keyframe")
        public String locusKeyframe;

    }

    public static class CameraInfo implements Serializable {
        @SerializedName("front_camera")
        public boolean frontCamera = true;

        @SerializedName("output_width")
        public int outputWidth;

        @SerializedName("output_height")
        public int outputHeight;

        public static final String NORMAL_EFFECT = "NORMAL_EFFECT";

        @SerializedName("effect_path")
        public String effectPath;

        @SerializedName("output_path")
        public String outputPath;

        @SerializedName("need_alpha")
        public boolean needAlpha;

        @SerializedName("background_music")
        public String backgroundMusic;

        @SerializedName("enable_shadow")
        public boolean enableShadow = true;

        @SerializedName("switch_camera")
        public boolean switchCamera = true;

        @SerializedName("count_down")
        public int countDown = 0;

        @SerializedName("record_duration")
        public int recordDuration = 0;

        @SerializedName("preview_padding")
        public int previewPadding;

        @SerializedName("speed")
        public float speed = 1F;

        /**
         * The check is case-sensitive: "out.mp4" and "out.gif" return true, while "out.MP4",
         * "out.jpg" and a null outputPath return false.
         */
        public boolean isTakeVideo() {
            if (outputPath == null) {
                return false;
            }
            return outputPath.endsWith("mp4") || outputPath.endsWith("gif");
        }
    }


}
