/*
 * Holds the settings for one video save and is Serializable. It carries the edit settings,
 * destination path, filter config, watermark flag and effect ids, an optional processed audio
 * path, and a bitrate that falls back to a default.
 */
package com.ai.marki.videoeditor.export;

import androidx.annotation.NonNull;

import com.ai.marki.videoeditor.entity.VideoEditBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class VideoExportBean implements Serializable {

  public VideoEditBean videoEditBean;
  // 视频时长
  public int videoDuration;
  // 滤镜参数
  public String filter = "";

  public String dstPath = "";
  public int watermark = 0;
  public long userId = 0;

  @NonNull
  public List<Integer> watermarkEffectIds = Collections.emptyList();

  public String magicAudioFilePath = "";

  private int videoBitrate;

  private String genExportPath(String srcPath) {
    String postfix = srcPath.substring(srcPath.lastIndexOf("."));
    return srcPath.replace(postfix, "_export" + postfix);
  }

  /**
   * A zero or negative stored value, including the unset default, gives 1200.
   */
  public int getVideoBitrate() {
    if (videoBitrate > 0) {
      return videoBitrate;
    }
    return 1200;
  }

  public void setVideoBitrate(int videoBitrate) {
    this.videoBitrate = videoBitrate;
  }

  @Override
  public String toString() {
    return "VideoExportBean{" +
        "filter=" + filter +
        ", dstPath=" + dstPath +
        ", videoBitrate=" + videoBitrate +
        '}';
  }
}
