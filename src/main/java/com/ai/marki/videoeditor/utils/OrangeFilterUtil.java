package com.ai.marki.videoeditor.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.ai.marki.common.util.GsonUtil;
import com.ai.marki.videoeditor.lrc.OfLrcInfo;
import com.yy.bi.videoeditor.lrc.LyricInfo;
import com.yy.bi.videoeditor.lrc.LyricParser;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.athena.klog.api.KLog;

public class OrangeFilterUtil {

  // 在空格或逗号处断行，使每行长度接近 divisor
  public static String wrapText(String content, int divisor) {
    String temp = "";
    int current = 0;
    // Existing line breaks are removed first, so wrapping works on one continuous line.
    String contentTrim = content.replaceAll("\n", "");
    for (int index = 0; index < contentTrim.length(); ++index) {
      char c = contentTrim.charAt(index);
      if (c == '\n') {
        current = 0;
      }
      if (c == ' ' || c == ',') {
        // A break goes in before the space or comma once the line is within 2 of divisor or
        // longer. With divisor 10, the first space after 8 characters gets one, and that separator
        // then starts the new line.
        if (Math.abs(current - divisor) < 3 || current > divisor) {
          current = 0;
          temp += "\n";
        }
      }
      current += 1;
      temp += c;
    }
    return temp;
  }

  public static String toOfLrcJson(String lyric, int offsetTime, int divisor) throws FileNotFoundException {
    LyricParser parser = LyricParser.INSTANCE;

    LyricInfo info = parser.parseLyric(lyric);

    List<OfLrcInfo> ofLrcInfos = new ArrayList<>();
    for (LyricInfo.LyricRow row : info.getLyricList()) {
      OfLrcInfo lrcInfo = new OfLrcInfo();
      // Times move earlier by offsetTime, e.g. a row starting at 5000 with offset 2000 starts at
      // 3000.
      lrcInfo.start = row.getStart() - offsetTime;
      long end = row.getEnd();
      // A row whose end is not after its start gets the fixed end 99999999, which is not shifted
      // by the offset.
      if (end > row.getStart()) {
        end -= offsetTime;
      } else {
        end = 99999999;
      }
      lrcInfo.finish = end;
      lrcInfo.text = row.getLyric();
      // Zero or negative divisor leaves the text unwrapped.
      if (divisor > 0) {
        lrcInfo.text = wrapText(lrcInfo.text, divisor);
      }
      // Rows whose shifted end is at or before 0 are dropped. A row that starts before 0 but ends
      // after it is kept, clamped at 0: start -500 and finish 1000 become 0 to 1000.
      if (lrcInfo.finish > 0) {
        if (lrcInfo.start < 0) {
          lrcInfo.start = 0;
        }
        ofLrcInfos.add(lrcInfo);
      }
    }
    return GsonUtil.toJson(ofLrcInfos);
  }

  public static String getMetaDataString(Context context, String key) {
    // A null context or key, or a missing meta-data bundle, gives null.
    if (context != null && key != null) {
      try {
        // Reads the manifest meta-data of this app's own package; a NameNotFoundException is
        // logged and gives null.
        ApplicationInfo appInfo = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA);
        BaseBundle bundle = null;
        if (appInfo != null) {
          bundle = appInfo.metaData;
        }
        if (bundle != null) {
          // Bundle.getString returns a value only for entries stored as strings.
          return bundle.getString(key);
        }
      } catch (PackageManager.NameNotFoundException e) {
        KLog.d("OrangeFilterUtil", e.toString());
        return null;
      }
    }
    return null;
  }

  public static String getOrangeFilterVersion(Context context) {
    String ORANGE_FILTER_VERSION = OrangeFilterUtil.getMetaDataString(context, "ORANGE_FILTER_VERSION");
    if (!TextUtils.isEmpty(ORANGE_FILTER_VERSION)) {
      return ORANGE_FILTER_VERSION;
    }
    return "0.0.0.0";
  }

  public static class OFMessage implements Serializable {

    /**
     * id defaults to 15; the text fields start as empty strings and filters as an empty list
     * rather than null.
     */
    public int id = 15;
    public String name = "";
    public String dateTime = "";
    public String meteorological = "";
    public String temperature = "";
    public String country = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String streets = "";

    public List<OFMessageImage> filters = new ArrayList<>();
  }

  public static class OFMessageImage implements Serializable {

    public String type = "";
    public String res = "";
    public String dateTime = "";
    public String country = "";
    public String province = "";
    public String city = "";
    public String area = "";
    public String streets = "";
    public String face = "";

  }

}
