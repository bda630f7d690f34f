/*
 * Gson data holder that maps the JSON keys code, font_path and font_name onto public fields.
 */
package font.config;

import com.google.gson.annotations.SerializedName;

public class FontInfo {
    @SerializedName("code")
    public int code;
    @SerializedName("font_path")
    public String fontPath;
    @SerializedName("font_name")
    public String fontName;
}
