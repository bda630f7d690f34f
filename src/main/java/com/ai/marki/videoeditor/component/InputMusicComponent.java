/*
 * Lets a template's music slot be swapped for a user-picked track, and lets the pick be undone.
 * Before the picker opens, the current music, lyric file and segments file are copied to backups
 * next to the originals. A picker result with a clip is copied into a fixed WAV path that
 * musicPath points to, and its lyrics are downloaded into lyricText. Clearing the pick points
 * musicPath back at the backed-up music and restores the lyric and segments files from their
 * backups. The lyric button toggles lyricText against lyricBackupText, and the clear button's
 * visibility acts as the flag that a user track is shown.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.marki.common.statistic.StatisticManager;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.MusicBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.lrc.LyricUtils;
import com.ai.marki.videoeditor.utils.FileIoUtils;
import com.dralavo.commonutil.util.DensityUtil;
import com.dralavo.commonutil.util.FileUtil;
import com.dralavo.commonutil.util.StringUtil;
import com.dralavo.log.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import tv.athena.util.toast.ToastUtils;

public class InputMusicComponent extends BaseInputComponent {

    public View rootView;

    public TextView titleTv;

    public TextView clearTv;

    public ImageView chooseImage;

    public MusicBean musicBean;

    /**
     * Path of the last picked file that passed the existence check, set even when its clip later
     * fails validation.
     */
    public String selectedMusicPath;

    /**
     * Path of the music to use, returned by getProcessedMusicPath; either the copied clip file or,
     * after a reset, backupMusicPath, which may be null.
     */
    public String musicPath;
    public TextView lyricBtn;
    /**
     * Copy of the template's original music; while non-null, backupOriginalMusic does not copy
     * again, so the first original is kept across picks.
     */
    public String backupMusicPath;
    public String lyricText = "";
    /**
     * True only when the template's lyric file existed at bind time; without it the lyric button
     * stays hidden even if lyrics are downloaded.
     */
    public boolean hasLyric = false;
    /**
     * Holds the lyric text while the user has hidden lyrics; exactly one of this and lyricText is
     * non-empty after a toggle.
     */
    public String lyricBackupText = "";

    public InputMusicComponent(Context context, ViewGroup view, int requestCode) {
        super(context, view, requestCode);
    }

    private void startMusicPicker(View view) {
        // The backups are taken before the picker opens so that resetMusic can restore the
        // template's files after a new track replaces them.
        backupOriginalMusic();
        bakOrResumeMusicLyric(false);
        bakOrResumeMusicSegments(false);
        getMediaPicker().startMusicPickerForResult(getFragment(), getInputBean().maxLength, new String[]{"mp3", "aac"}, getRequestCodeLow());
        StatisticManager.INSTANCE.reportClick("30710");

    }

    /**
     * 备份原音乐
     */
    public final void backupOriginalMusic() {
        // A non-null path means a backup already exists, either from an earlier pick or adopted in
        // bindInputBean.
        if (backupMusicPath == null) {
            InputBean inputBean = getInputBean();
            String file = VideoEditOptions.getResAbsolutePath(getInputText(), inputBean.path);
            // The backup lives in the input directory under a name built from the bean's type and
            // id, the same name bindInputBean looks for.
            backupMusicPath = new File(getInputText(), "backup_original_music_" + inputBean.type + "_" + inputBean.id + ".wav").getAbsolutePath();
            try {
                FileIoUtils.copyFile(new File(file), new File(backupMusicPath));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showText("failed to backup music file");
                // Reset to null so the next pick tries the copy again instead of pointing at a
                // missing file.
                backupMusicPath = null;
                LogHelper.error("InputMusicComponent", "backupDefaultMusic copyFile error, cause=%s, message=%s", e, e.getCause(), e.getMessage());

            }
        }
    }

    /**
     * 将歌词文件备份或恢复
     *
     * @param isRestore true: 恢复: bak -> lrc; false: 备份: lrc -> bak
     */
    public final void bakOrResumeMusicLyric(boolean isRestore) {
        String lrcPath = getMusicLyricPath();
        String lrcBakPath = lrcPath + ".bak";

        if (isRestore) {
            if (FileIoUtils.fileExists(lrcBakPath)) {
                try {
                    FileIoUtils.copyFile(new File(lrcBakPath), new File(lrcPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogHelper.error("InputMusicComponent", "bakOrResumeMusicLyric fail: lrcBakFile not found");
            }
        } else {
            // Backs up only when no .bak exists yet, so repeated picks never overwrite the first
            // copy of the template's lyrics.
            if (FileIoUtils.fileExists(lrcPath) && !FileIoUtils.fileExists(lrcBakPath)) {
                try {
                    FileIoUtils.copyFile(new File(lrcPath), new File(lrcBakPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogHelper.error("InputMusicComponent", "bakOrResumeMusicLyric fail: lrcFile not found | lrcBak is exist");
            }
        }
    }

    /**
     * 将segments文件备份或恢复
     * @param isRestore true: 恢复: bak -> segments; false: 备份: segments -> bak
     */
    public final void bakOrResumeMusicSegments(boolean isRestore) {
        String segmentsPath = getSegmentsPath();
        String bakPath = segmentsPath + ".bak";

        if (isRestore) {
            if (FileIoUtils.fileExists(bakPath)) {
                try {
                    FileIoUtils.copyFile(new File(bakPath), new File(segmentsPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogHelper.error("InputMusicComponent", "bakOrResumeMusicSegments fail: bak not found");
            }
        } else {
            // Unlike the lyric backup, this copies whenever the segments file exists, replacing
            // any earlier .bak.
            if (FileIoUtils.fileExists(segmentsPath)) {
                try {
                    FileIoUtils.copyFile(new File(segmentsPath), new File(bakPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogHelper.error("InputMusicComponent", "bakOrResumeMusicSegments fail: segmentsPath not found");
            }
        }
    }

    /**
     * isShow true moves the saved text back into lyricText; false moves lyricText into the backup
     * and empties it. If the source side is empty, nothing moves and a warning is logged.
     */
    public final void swapLyricBackup(boolean isShow) {
        if (isShow) {
            if (!StringUtil.isEmpty(lyricBackupText)) {
                // 切换回来
                lyricText = lyricBackupText;
                lyricBackupText = "";
            } else {
                LogHelper.warn("InputMusicComponent", "close music lyric fail: lrcBakFile not found");
            }
        } else {
            if (!StringUtil.isEmpty(lyricText)) {
                // 切到备份
                lyricBackupText = lyricText;
                lyricText = "";
            } else {
                LogHelper.warn("InputMusicComponent", "close music lyric fail: lrcFile not found");
            }
        }
        cancelHandle();
    }

    public final String getMusicLyricPath() {
        return getInputBean().getMusicLyric(getInputText());
    }


    public final String getSegmentsPath() {
        InputBean in = getInputBean();
        // Plain concatenation with no separator, so segmentRelativePath must already start with
        // one or the input directory must end with one.
        return getInputText() + in.segmentRelativePath;
    }

    public String getLyricText() {
        return lyricText;
    }

    public MusicBean getMusicBean() {
        return musicBean;
    }

    public String getProcessedMusicPath() {
        return musicPath;
    }

    /**
     * The clear button is shown only when a user track is bound, so its visibility serves as the
     * "music picked" flag.
     */
    public boolean isClearShown() {
        return clearTv.getVisibility() == View.VISIBLE;
    }

    public final void onClearClicked(View view) {
        clearTv.setVisibility(View.GONE);
        titleTv.setText(getInputBean().title);
        resetMusic();
    }

    public final void onLyricBtnClicked(View view) {
        // Tag 1 means lyrics are hidden; a null or 0 tag means shown. Example: with tag 1 a click
        // sets tag 0, shows the "hide" text and restores the lyrics.
        if (lyricBtn.getTag() != null && (int) lyricBtn.getTag() == 1) {
            lyricBtn.setTag(0);
            lyricBtn.setText(R.string.video_editor_hide_lyric);
            swapLyricBackup(true);
        } else {
            lyricBtn.setTag(1);
            lyricBtn.setText(R.string.video_editor_show_lyric);
            swapLyricBackup(false);
        }
    }

    public final void onLyricDownloaded(String lrc) {
        lyricText = lrc;
        updateLyricView();
        LogHelper.info("InputMusicComponent", "download Lyric complete");

        cancelHandle();
    }

    /**
     * Same as onLyricDownloaded but without cancelHandle; it is used when the picked track was not
     * clipped.
     */
    public final void onLyricDownloadedSilently(String lrc) {
        lyricText = lrc;
        updateLyricView();
        LogHelper.info("InputMusicComponent", "download Lyric complete(1)");
    }

    public final void updateLyricView() {
        // The lyric button takes the choose icon's place only if the template had a lyric file and
        // some lyric text is present.
        if (hasLyric && !StringUtil.isEmpty(lyricText)) {
            lyricBtn.setTag(0);
            lyricBtn.setText(R.string.video_editor_hide_lyric);
            lyricBtn.setVisibility(View.VISIBLE);
            chooseImage.setVisibility(View.GONE);
        } else {
            lyricBtn.setVisibility(View.GONE);
            chooseImage.setVisibility(View.VISIBLE);
        }
    }

    public final void updateMusicView() {

        if (musicBean != null && musicBean.name != null && musicBean.name.length() > 0) {
            titleTv.setText(musicBean.name);
            clearTv.setVisibility(View.VISIBLE);
        } else if (musicBean != null && musicBean.path != null) {
            File file = new File(musicBean.path);
            titleTv.setText(TextUtils.isEmpty(musicBean.name) ? file.getName() : musicBean.name);
            clearTv.setVisibility(View.VISIBLE);
        } else if (getInputBean() != null) {
            titleTv.setText(getInputBean().title);
            clearTv.setVisibility(View.GONE);
        }
        if (clearTv.getVisibility() == View.VISIBLE) {
            updateLyricView();
        } else {
            lyricBtn.setVisibility(View.GONE);
            chooseImage.setVisibility(View.VISIBLE);
        }
    }

    public final void resetMusic() {
        // Falls back to the backed-up original; this is null if the backup was never made or
        // failed.
        musicPath = backupMusicPath;
        lyricText = "";

        bakOrResumeMusicLyric(true);
        bakOrResumeMusicSegments(true);

        lyricBtn.setVisibility(View.GONE);
        chooseImage.setVisibility(View.VISIBLE);
        cancelHandle();
    }

    @Override
    public boolean validateInput(boolean showTips) {
        // Music is optional, so any state is accepted.
        return true;
    }

    @Override
    public View createView() {
        // Returns the view built in createViews, which must run first or this is null.
        return rootView;
    }

    @Override
    public void bindInputBean(InputBean inputBean) {
        if (inputBean.selectData instanceof MusicBean) {
            musicBean = (MusicBean) inputBean.selectData;

            // Resumes a previous session: musicPath is pointed at the same fixed clip file name
            // that handleActivityResult writes to.
            musicPath = VideoEditOptions.getResAbsolutePath(getInputText(), "music_wtp_" + inputBean.type + "_" + inputBean.id + ".wav");
            File musicFile = new File(getInputText(), "backup_original_music_" + inputBean.type + "_" + inputBean.id + ".wav");
            // Adopting an existing backup keeps backupOriginalMusic from overwriting it with music
            // that may already be a user pick.
            if (musicFile.exists()) {
                backupMusicPath = musicFile.getAbsolutePath();
            }

        }
        hasLyric = FileIoUtils.fileExists(getInputBean().getMusicLyric(getInputText()));

        updateMusicView();
        StatisticManager.INSTANCE.reportShow("30709");
    }

    @Override
    public void initWithContext(Context context) {
        // Title, icon and the whole row all open the picker; clear undoes the pick.
        View.OnClickListener onChooseClicked = view -> startMusicPicker(view);
        titleTv.setOnClickListener(onChooseClicked);

        chooseImage.setOnClickListener(onChooseClicked);
        rootView.setOnClickListener(onChooseClicked);
        titleTv.setOnClickListener(onChooseClicked);
        clearTv.setOnClickListener(view -> onClearClicked(view));
    }

    @Override
    public void createViews(Context context, ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_music, parent, false);
        titleTv = rootView.findViewById(R.id.title_tv);
        clearTv = rootView.findViewById(R.id.clear_tv);
        chooseImage = rootView.findViewById(R.id.choose_image);
        lyricBtn = rootView.findViewById(R.id.lyric_btn);

        // Leaves 160dp beside the title for the other controls; e.g. a 1080px screen at density 3
        // gives 1080 - 480 = 600px.
        titleTv.setMaxWidth(DensityUtil.screenWidth() - DensityUtil.dp2px(160.0F));
        lyricBtn.setOnClickListener(view -> onLyricBtnClicked(view));
    }


    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The low code is the music picker result and the high code is the crop result. Either one
        // is consumed with true even when invalid, and other codes return false for other
        // components.
        if (requestCode == getRequestCodeLow() || requestCode == getRequestCodeHigh()) {
            if (requestCode == getRequestCodeLow()) {
                MusicBean result = getMediaPicker().parseMusicResult(requestCode, resultCode, data);
                LogHelper.info("InputMusicComponent", "result==" + result);
                if (result != null && result.path != null && result.path.length() > 0) {
                    File file = new File(result.path);
                    if (!file.exists() || !file.isFile()) {
                        ToastUtils.showText(getAppContext().getString(R.string.video_editor_music_path_error, result.path));
                    } else {
                        selectedMusicPath = result.path;
                        lyricText = "";
                        // A clip path means the track was trimmed; only then are musicBean and
                        // musicPath replaced and the music view refreshed.
                        if (!TextUtils.isEmpty(result.clipPath)) {
                            File clip = new File(result.clipPath);

                            if (!clip.exists() || !clip.isFile()) {
                                ToastUtils.showText(getAppContext().getString(R.string.video_editor_music_path_error, result.path));
                            } else {
                                // 保存到目录下
                                musicBean = result;
                                musicPath = VideoEditOptions.getResAbsolutePath(getInputText(), "music_wtp_" + getInputBean().type + "_" + getInputBean().id + ".wav");
                                FileOutputStream fos = null;
                                FileInputStream fis = null;
                                try {
                                    // The clip overwrites the fixed music_wtp file for this input,
                                    // so musicPath keeps pointing at the same name across picks.
                                    fos = new FileOutputStream(musicPath);
                                    fis = new FileInputStream(clip);
                                    FileIoUtils.copyStream(fis, fos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    FileUtil.closeQuietly(fos);
                                    FileUtil.closeQuietly(fis);
                                }
                                updateMusicView();

                                LyricUtils.getInstance().downloadLyric(result.lyricUrl, lrcTxt -> {
                                    onLyricDownloaded(lrcTxt);
                                });
                            }
                        } else {
                            // 音乐没有被截断
                            LyricUtils.getInstance().downloadLyric(result.lyricUrl, lrcTxt -> {
                                onLyricDownloadedSilently(lrcTxt);
                            });
                        }
                    }
                }
                return true;
            } else {
                int code = getMediaPicker().parseMusicCropResult(requestCode, resultCode, data);
                // Other result codes leave the view untouched.
                if (code == Activity.RESULT_OK) {
                    updateMusicView();
                    cancelHandle();
                }
                return true;
            }
        }
        return false;
    }
}
