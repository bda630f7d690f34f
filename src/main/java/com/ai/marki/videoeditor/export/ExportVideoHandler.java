/*
 * Runs a video save as one RxJava pipeline and reports the result to an ExportObserver.
 * exportVideo moves the work to an io thread and lets an optional callback prepare audio. It can
 * trim the source to the edited duration with ffmpeg, then records the player's filter config with
 * watermark filters removed. doExport runs a blocking native export, and the destination path is
 * delivered on the main thread. Each run is tracked by an ExportDisposable in a shared
 * CompositeDisposable, and the exporting flag is shared by all runs.
 */
package com.ai.marki.videoeditor.export;

import android.content.Context;
import android.text.TextUtils;

import com.ai.marki.common.util.FileUtil;
import com.dralavo.log.LogHelper;
import com.zalsaza.VideoProcessTracer;
import com.galvolia.camera.cmdline.IMediaListener;
import com.zalsaza.api.process.VideoExport;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.audio.AudioFilePlayer;
import com.zalsaza.audio.FFTProcessor;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.toolbox.common.FP;
import com.zalsaza.ymrmodel.MediaSampleExtraInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;

import tv.athena.util.VersionUtil;

public class ExportVideoHandler {

  public final Context context;
  /**
   * Set true on subscribe and false on success or failure; a disposed run leaves it unchanged.
   */
  public boolean exporting = false;
  public CompositeDisposable disposables = new CompositeDisposable();

  public boolean isExporting() {
    return exporting;
  }

  public ExportVideoHandler(Context mContext) {
    // Only the application context is kept, so a passed-in activity is not retained by this
    // handler.
    this.context = mContext.getApplicationContext();
  }

  /**
   * 视频导出 => 也就是 视频保存 ==
   */
  public void exportVideo(final PlayerFilterSessionWrapper playerFilterSessionWrapper, final VideoExportBean videoExportBean, final ExportObserver callback, ProcessAudioFileCallback audioFileCallback) {
    // Wraps the caller's observer; the caller receives this object in onSubscribe, and the native
    // export reports to it.
    ExportDisposable exportDisposable = new ExportDisposable(callback);
    ExportObserver<Object> exportObserver = new ExportObserver<Object>() {
      @Override
      public void onSuccess(Object o) {
        exporting = false;
        exportDisposable.onSuccess(videoExportBean.dstPath);
        removeDisposable(exportDisposable);
      }

      @Override
      public void onFailure(Throwable t) {
        LogHelper.error("ExportVideoHandler", "save onFailure", t);
        exporting = false;
        exportDisposable.onFailure(t);
        removeDisposable(exportDisposable);
      }

      @Override
      public void onProgressUpdate(int progress) {
        super.onProgressUpdate(progress);
        exportDisposable.onProgressUpdate(progress);
      }

      @Override
      public void onSubscribe(Disposable d) {
        exporting = true;
        exportDisposable.setUpstream(d);
        addDisposable(exportDisposable);
        // The caller gets the ExportDisposable rather than the raw upstream, so disposing it also
        // releases the latch and the native export.
        exportDisposable.onSubscribe(exportDisposable);
      }
    };

    // Every step up to the flatMap runs on an io thread, and the result returns to the main thread
    // for the observer.
    Observable.just(videoExportBean)
        .observeOn(Schedulers.io())
        .doOnNext(it -> {
          if (audioFileCallback != null) {
            // Runs on the io thread before the export stream is built, so any change it makes to
            // the bean is seen by doExport.
            audioFileCallback.onProcessAudioFile(videoExportBean);
          }
        })
        .flatMap(it -> createExportStream(playerFilterSessionWrapper, videoExportBean, exportDisposable, it))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(exportObserver);
  }

  public final void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  public final void removeDisposable(Disposable disposable) {
    if (disposables == null) return;
    if (disposable == null) return;
    disposables.remove(disposable);
  }

  public final ObservableSource createExportStream(final PlayerFilterSessionWrapper playerFilterSessionWrapper, final VideoExportBean videoExportBean, final ExportDisposable exportDisposable, VideoExportBean videoExportBean1) {
    // Delegates with the first three arguments; the flatMap item itself is not passed on.
    return createExportObservable(playerFilterSessionWrapper, videoExportBean, exportDisposable);
  }

  public final Observable createExportObservable(
          PlayerFilterSessionWrapper playerFilterSessionWrapper,
          VideoExportBean videoExportBean, ExportDisposable exportDisposable) {
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        // When effect mapping is on and the duration is positive, the source is first trimmed from
        // 0 ms to videoDuration ms and the trimmed copy is written back over srcPath; otherwise
        // export starts at once.
        if (videoExportBean.videoEditBean.useEffectMapping && videoExportBean.videoEditBean.videoDuration > 0) {
          String srcPath = videoExportBean.videoEditBean.srcVideoPath;
          // For example, /a/v.mp4 becomes /a/v_1.mp4 and /a/v.mov becomes /a/v.mov_1.mp4.
          final String outPath = srcPath.endsWith(".mp4") ? srcPath.replace(".mp4", "_1.mp4") : srcPath + "_1.mp4";
          FFmpegClipper clipper = new FFmpegClipper();
          clipper.setMediaListener(new IMediaListener() {
            @Override
            public void onProgress(float v) {
            }

            @Override
            public void onEnd() {
              LogHelper.debug("ExportVideoHandler", "ExportVideoHandler.export.onEnd()");
              clipper.release();
              // Overwrites the source with the clipped file before signalling, so doExport reads
              // the trimmed video.
              FileUtil.copyFileByPath(outPath, srcPath);
              emitter.onNext("export");
            }

            @Override
            public void onExtraInfo(int i, String s) {

            }

            @Override
            public void onError(int error, String msg) {
              LogHelper.debug("ExportVideoHandler", "ExportVideoHandler.export.onError()," + error + "," + msg);
              clipper.release();
              // A clip failure is only logged; the export still goes ahead with the untrimmed
              // source.
              emitter.onNext("export");
            }
          });
          LogHelper.debug("ExportVideoHandler", "begin clip video");
          // Returns after queuing the clip on the clipper's own thread; the emission comes later
          // from the listener's onEnd or onError.
          clipper.clipVideo(srcPath, 0, (int) videoExportBean.videoEditBean.videoDuration, outPath);
          LogHelper.debug("ExportVideoHandler", "end clip video");
        } else {
          emitter.onNext("export");
        }
      }
    }).observeOn(Schedulers.io())
            .doOnNext(it -> {
              LogHelper.info("ExportVideoHandler", "apply export");
              if (playerFilterSessionWrapper == null)
                throw new Exception("playerFilterSessionWrapper is null");

              if (videoExportBean == null)
                throw new Exception("videoExportBean is null");

              // The config is read here, and read again after any watermark filters below are
              // removed from the player session.
              String filterJson = playerFilterSessionWrapper.getFilterConfig();
              LogHelper.info("ExportVideoHandler", "filterConfig=>" + filterJson);
              videoExportBean.filter = filterJson;
              //保存去掉水印处理
              if (videoExportBean.watermark == 1 && !videoExportBean.watermarkEffectIds.isEmpty()) {//去掉水印
                for (Integer integer : videoExportBean.watermarkEffectIds) {
                  playerFilterSessionWrapper.removeFilter(integer);
                }
                videoExportBean.watermarkEffectIds = Collections.emptyList();
                videoExportBean.filter = playerFilterSessionWrapper.getFilterConfig();
              }
            })
            .observeOn(Schedulers.io())
            .doOnNext(it -> {
              // Blocks this io thread until the native export ends, fails or is disposed.
              doExport(videoExportBean, exportDisposable, it);
            })
            .map(it -> {
              LogHelper.info("ExportVideoHandler", "end export");
              // The emitted string is dropped; the destination path is what reaches the observer.
              return videoExportBean.dstPath;
            });
  }

  /**
   * Configures and runs one native export synchronously, then either returns or throws the
   * recorded error; a missing context, bean, path or source file throws before anything native is
   * created.
   */
  public final void doExport(final VideoExportBean videoExportBean, final ExportDisposable exportDisposable, String s) throws Exception {
    LogHelper.info("ExportVideoHandler", "start export");
    if (context == null)
      throw new Exception("mContext is null");

    if (videoExportBean == null || videoExportBean.videoEditBean == null)
      throw new Exception("videoExportBean or videoEditBean is null");

    String desPath = videoExportBean.dstPath;
    //视频处理参数
    String srcPath = videoExportBean.videoEditBean.srcVideoPath;
    String bgMusicPath = videoExportBean.videoEditBean.bgMusicPath;//背景音乐路径
    float videoVolRate = videoExportBean.videoEditBean.bgVideoVolRate;
    float musicVolRate = videoExportBean.videoEditBean.bgMusicVolRate;
    if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(desPath)) {
      throw new Exception("srcPath or desPath is empty!");
    }

    File file = new File(srcPath);
    if (!file.exists()) {
      throw new Exception("bg video is no find");
    }

    VideoFilter videoFilter = new VideoFilter(context);

    videoFilter.setMusicVolume(musicVolRate);
    videoFilter.setVideoVolume(videoVolRate);
    //step 1：将之前生成的音乐文件名字放到这里
    if(!FP.empty(videoExportBean.magicAudioFilePath)) {
      videoFilter.setMagicAudioFilePath(videoExportBean.magicAudioFilePath);
    } else {
      if (!TextUtils.isEmpty(bgMusicPath))
        videoFilter.setExportBgm(bgMusicPath);
    }

    int biteRate = videoExportBean.getVideoBitrate();

    // The face model folder sits beside the source video, so for /a/v.mp4 it is /a/model/of_face;
    // the path is passed only if the folder exists, otherwise null.
    File modelDir = new File(new File(videoExportBean.videoEditBean.srcVideoPath).getParent() + File.separator + "model" + File.separator + "of_face");
    String modelPath = null;
    if (modelDir.exists()) {
      modelPath = modelDir.getPath();
    }

    VideoProcessTracer.getInstace().setYyVersion(VersionUtil.getVersionName(context));
    VideoExport videoExport = new VideoExport(context, srcPath, desPath, videoFilter, true, false, modelPath);
    videoExport.setExportVideoQuality(21);

    // With the default bitrate of 1200, the value passed is 1.2.
    float bitrateMbpsF = biteRate / 1000.0f;
    videoExport.setMaxExportBitrate(bitrateMbpsF);

    SpectrumMediaInfoListener spectrumMediaInfoListener = null;
    if (videoExportBean.videoEditBean.needFrequency) {
      //频谱
      spectrumMediaInfoListener = new SpectrumMediaInfoListener(videoExportBean.videoEditBean.bgMusicPath);
      // The listener starts playing the background music when it is constructed and is released
      // after the export finishes.
      videoExport.setMediaInfoRequireListener(spectrumMediaInfoListener);
    }

    if (!TextUtils.isEmpty(videoExportBean.filter)) {
      // The output size is checked against the filter config before the same config is applied to
      // the export's filter session.
      videoExport.checkOutputSize(videoExportBean.filter);
      //设置滤镜参数
      videoExport.getFFmpegFilterSessionWrapper().setFilterJson(videoExportBean.filter);
    }
    // The listener and setVideoExport come before export, so callbacks and a concurrent dispose
    // can both reach this run.
    videoExport.setMediaListener(exportDisposable);

    exportDisposable.setVideoExport(videoExport);
    try {
      videoExport.export();
    } catch (Exception e) {
      // A throwing export call releases the latch with no error recorded, so the generic "export
      // end error" is thrown below unless the run was disposed.
      exportDisposable.getLatch().countDown();
    }
    try {
      exportDisposable.getLatch().await();
    } catch (InterruptedException e) {
      // An interruption is logged and treated as completion; the flags below decide the outcome.
      exportDisposable.getLatch().countDown();
      LogHelper.error("ExportVideoHandler", "export error ", e);
    }
    if (spectrumMediaInfoListener != null) {
      spectrumMediaInfoListener.release();
    }
    // The native export is released here whatever the outcome; a later background release from
    // dispose finds it already null.
    exportDisposable.cancelExport();
    // A succeeded or disposed run returns normally instead of throwing.
    if (exportDisposable.isSucceeded() || exportDisposable.isDisposed()) {
    } else {
      Exception error = exportDisposable.getError();
      if (error == null) {
        error = new Exception("export end error");
      }
      throw error;
    }
  }


  /**
   * Disposes every tracked run; an RxJava CompositeDisposable that has been disposed also disposes
   * anything added to it later.
   */
  public void disposeAll() {
    if (disposables != null) {
      disposables.dispose();
    }
  }

  public interface ProcessAudioFileCallback {
    void onProcessAudioFile(VideoExportBean exportBean);
  }

  /**
   * Adds audio spectrum data to export samples. The background music is read in step with sample
   * timestamps and fed to an FFT processor initialised with 1024, and its 512 frequency values are
   * written into each handled sample.
   */
  public class SpectrumMediaInfoListener implements IMediaInfoRequireListener {

    /**
     * Milliseconds of audio consumed so far; the value only increases.
     */
    public int audioReadPos = 0;
    public AudioFilePlayer audioPlayer;
    public FFTProcessor fftProcessor = new FFTProcessor();
    /**
     * Call counter used to process only every other sample.
     */
    public int i = 0;

    public SpectrumMediaInfoListener(String path) {
      fftProcessor.init(1024);
      fftProcessor.setEnable(true);
      int streamD = Integer.MAX_VALUE;
      audioPlayer = new AudioFilePlayer(streamD);
      audioPlayer.prepare(path, 0, -1, false);
      audioPlayer.start(0);
    }

    public void release() {
      fftProcessor.deinit();
      audioPlayer.release();
    }

    @Override
    public void onRequireMediaInfo(MediaSampleExtraInfo mediaInfo) {
    }

    @Override
    public void onRequireMediaInfo(MediaSampleExtraInfo mediaInfo, long deltaMs) {
      LogHelper.info("ExportVideoHandler", "sample deltaMS " + deltaMs);
      i++;
      // Only odd-numbered calls (the 1st, 3rd, 5th and so on) read audio; even calls leave the
      // sample unchanged.
      if (i % 2 != 1) {
        return;
      }
      //将fftSample中添加spectrum字段
      // 每 20ms 音频对应的字节数
      int FRAME_DATA_LEN = 3528;
      byte[] bufferData = new byte[FRAME_DATA_LEN];
      // Reads in 20 ms steps until the read position is within 20 ms of deltaMs, and stops early
      // when a read returns nothing or too little to move the position.
      while (audioReadPos + 20 < deltaMs) {
        LogHelper.info("ExportVideoHandler", "read start position " + audioReadPos);
        int readed = audioPlayer.read(bufferData, FRAME_DATA_LEN, audioReadPos);
        if (readed <= 0) {
          break;
        }
        fftProcessor.process(bufferData, 0, readed, 2);
        // Milliseconds covered by the bytes read: a full 3528-byte read gives 20, 1764 bytes give
        // 10, and fewer than 177 bytes give 0, which ends the loop; the long cast keeps the
        // product from overflowing.
        int delta = (int) (((long) readed) * 20 / FRAME_DATA_LEN);
        if (delta <= 0) {
          break;
        }
        audioReadPos += delta;
      }
      // The sample is filled even when no new audio was read, using the processor's latest
      // spectrum.
      fillRhythmData(mediaInfo);
    }

    public final void fillRhythmData(MediaSampleExtraInfo mediaInfo) {
      if (mediaInfo == null) {
        return;
      }
      float[] spectrumAll = new float[512];
      byte[] frequency = new byte[512];
      fftProcessor.frequencyData(spectrumAll, spectrumAll.length);
      byte n;
      for (int k = 0; k < spectrumAll.length; k++) {
        // Each value is scaled by 255 and narrowed to a byte, which keeps the low eight bits: 0.5
        // gives 127, and 1.0 gives 255, stored as -1.
        n = (byte) (spectrumAll[k] * 255);

        if ((n >= Byte.MIN_VALUE) && (n <= Byte.MAX_VALUE)) {
          frequency[k] = n;
        }
      }
      LogHelper.debug("ExportVideoHandler", "spectrum data " + frequency);
      mediaInfo.setRhythmFrequencyData(frequency);
    }
  }

}
