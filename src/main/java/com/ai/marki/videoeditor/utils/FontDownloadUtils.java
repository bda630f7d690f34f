/*
 * Reactive pipelines for font archives: download then unzip, build FontItem lists from a server
 * lookup by name, and unzip any zip file on an IO thread. downloadFontAndNotify sends in-progress
 * results to a handler on the main thread and keeps only the final result. It passes that result
 * to UnzipFontMapper, which runs unzipResources and emits {url, savePath, unzipDir}. The mapping
 * variants emit {mappingKey, srcZipPath, destDir} instead. Nothing runs until the returned
 * Observable is subscribed.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

import com.ai.marki.protobuf.Font;
import com.ai.marki.protobuf.GetFontsRsp;
import com.ai.marki.videoeditor.VideoEditorRepository;
import com.dralavo.commonutil.util.HashUtil;
import com.dralavo.commonutil.util.FileUtil;
import com.dralavo.storage.downloader.DownloadHelper;
import com.dralavo.storage.downloader.RequestResult;

import app.download.TypedDownloadHandler;
import font.config.FontItem;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FontDownloadUtils {


    public static Observable downloadFont(final String url, final String savePath, final String unzipDir, final TypedDownloadHandler downloadHandler) {
        // Passes clear = true, so the unzip directory is emptied before extraction.
        return downloadFontAndNotify(url, savePath, unzipDir, true, downloadHandler);
    }

    public static Observable downloadFontAndNotify(final String url, final String savePath, final String unzipDir, final boolean clear, final TypedDownloadHandler downloadHandler) {

        // doOnNext runs on the main thread so handler callbacks may touch UI, and only results
        // with status 0 are forwarded. observeOn(io) then moves later work off the main thread.
        // takeLast(1) drops the progress emissions, so unzipping starts only after the download
        // stream completes, and an error in the download means no unzip.
        return DownloadHelper.downloadObservable(url, savePath)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(requestResult -> {
                    if (downloadHandler != null && ((RequestResult) requestResult).status == 0) {
                        downloadHandler.onLoading(null, requestResult);
                    }
                })
                .observeOn(Schedulers.io())
                .takeLast(1)
                .flatMap(new UnzipFontMapper(unzipDir, clear, url, savePath));

    }

    public static Observable<List<FontItem>> buildFontFileInfos(final String unzipDir, final List fontNames) {

        // A null list is replaced by an empty one because Observable.just rejects null.
        return Observable.just(fontNames == null ? new ArrayList() : fontNames)
                .observeOn(Schedulers.io())
                .flatMap(new Function<List, ObservableSource<List<FontItem>>>() {
                    @Override
                    public ObservableSource<List<FontItem>> apply(List fontNames) throws Exception {

                        // Names are joined with "|", so ["A","B","C"] becomes "A|B|C". An empty
                        // list sends "".
                        String names = "";
                        if (fontNames != null && fontNames.size() > 0) {
                            StringBuilder str = new StringBuilder();
                            for (int i = 0, l = fontNames.size(); i < l; i++) {
                                str.append(fontNames.get(i));
                                if (i != fontNames.size() - 1) {
                                    str.append("|");
                                }
                            }
                            names = str.toString();
                        }

                        return VideoEditorRepository.fetchFontsByName(names)
                                .map(new Function<GetFontsRsp, List<FontItem>>() {
                                    @Override
                                    public List<FontItem> apply(GetFontsRsp rsp) throws Exception {
                                        List<FontItem> fontItemList = new ArrayList<>();

                                        List<Font> fontList = rsp.getFontListList();
                                        // Each response entry is paired with the requested name at
                                        // the same index, so the result depends on the response
                                        // keeping the request's order and length. A negative code
                                        // or an empty font list returns an empty list.
                                        if (rsp.getCode() > -1 && !fontList.isEmpty()) {
                                            for (int i = 0, l = fontList.size(); i < l; i++) {
                                                Font font = fontList.get(i);
                                                FontItem fontItem = new FontItem();
                                                if (font != null) {
                                                    fontItem.key = (String) fontNames.get(i);
                                                    // title holds the URL from the response. url is the
                                                    // local path "<unzipDir>/<key>.ttf", and enabled is
                                                    // true only if that file already exists.
                                                    fontItem.title = font.getURL();
                                                    fontItem.url = unzipDir + File.separator + fontItem.key + ".ttf";
                                                    fontItem.enabled = new File(fontItem.url).exists();
                                                    fontItemList.add(fontItem);
                                                } else {
                                                    fontItem.key = (String) fontNames.get(i);
                                                    fontItem.url = unzipDir + File.separator + fontItem.key + ".ttf";
                                                    fontItem.enabled = true;
                                                }
                                            }
                                        }

                                        return fontItemList;
                                    }
                                });
                    }
                });
    }


    public static Observable unzipResources(final String srcZipPath, final String destDir, final boolean clearIfExists) {

        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws UnZipException {
                // Clearing deletes every child of destDir except names ending in ".nomedia", or
                // deletes destDir itself if it is a plain file. Cleanup errors are ignored and
                // extraction still runs.
                if (clearIfExists) {
                    try {
                        File hintVideoDir = new File(destDir);
                        if (hintVideoDir.exists()) {
                            if (hintVideoDir.isDirectory()) {
                                File[] files = hintVideoDir.listFiles();
                                if (files != null) {
                                    for (File d : files) {
                                        if (!d.getAbsolutePath().endsWith(".nomedia")) {
                                            FileUtil.deleteRecursively(d);
                                        }
                                    }
                                }
                            } else {
                                hintVideoDir.delete();
                            }
                        }
                    } catch (Exception e) {
                        // 清理失败时仍继续解压
                    }
                }

                try {
                    // An unzip failure is wrapped in UnZipException and thrown from subscribe,
                    // which Observable.create delivers downstream as onError.
                    ZipUtils.unzip(srcZipPath, destDir);
                } catch (Exception e) {
                    throw new UnZipException("Failed to unzip resources", e);
                }

                // Emits one placeholder object and completes. The downstream maps use it only as a
                // completion signal.
                emitter.onNext(new Object());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    public static Observable unzipResourcesWithMapping(final String mappingKey, final String srcZipPath, final String destDir) {
        return unzipResourcesWithMappingAndFlag(mappingKey, srcZipPath, destDir, true);
    }

    public static Observable unzipResourcesWithMappingAndFlag(final String mappingKey, final String srcZipPath, final String destDir, boolean clear) {
        // Replaces the placeholder with the key and both paths, so a subscriber can tell which
        // archive finished.
        return unzipResources(srcZipPath, destDir, clear).map(new Function<Object, Object[]>() {
            @Override
            public Object[] apply(Object o) {
                return new Object[]{mappingKey, srcZipPath, destDir};
            }
        });
    }

    /**
     * A null or empty input gives "". Otherwise the input is replaced by the HashUtil.hash value.
     */
    public static String toDigest(String md5) {
        if (!TextUtils.isEmpty(md5)) {
            md5 = HashUtil.hash(md5);
        } else {
            md5 = "";
        }
        return md5;
    }

    /**
     * Reads a size in KB embedded as "size=<number>kb", using the last occurrence of each marker.
     * For "f.zip?size=35.5kb" the substring between index 7 and the "kb" index is "35.5", giving
     * 35.5f. A missing marker, "size=" not before "kb", or an unparsable number returns the
     * default 20.
     */
    public static float parseSizeKb(String fileUrl) {

        if (!TextUtils.isEmpty(fileUrl)) {
            int sizeSeperatorIndex = fileUrl.lastIndexOf("size=");
            int kbIndex = fileUrl.lastIndexOf("kb");
            if (sizeSeperatorIndex >= 0 && kbIndex >= 0 && kbIndex < fileUrl.length() - 1 && sizeSeperatorIndex < kbIndex) {
                String sizeString = fileUrl.substring(sizeSeperatorIndex + 5, kbIndex);
                try {
                    return Float.parseFloat(sizeString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return 20;
    }



}
