/*
 * Wraps QtFastStart.fastStart in an Observable that does the work on subscription and emits
 * exactly one Boolean before completing, and derives a sibling temp file name from a recording
 * path.
 */
package com.zalsaza.api.process;

import android.os.SystemClock;

import com.zalsaza.toolbox.log.YYLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import net.ypresto.qtfaststart.QtFastStart;

public class MediaDataUtil {

    private final static String RECORD_TEMP_PATH = "_temp";
    private final static String TAG = "MediaDataUtil";
    /***
     * 将视频temp在线播放fast，移动mdat到末尾
     */
    public static Observable<Boolean> fastStart(final String inPath, final String outPath){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Bad input is reported as a false value rather than an error, so subscribers
                // still get one result and completion.
                if (inPath == null || outPath == null){
                    e.onNext(false);
                    e.onComplete();
                    YYLog.d(TAG,"fastStart path null inPath = "+inPath+",outPath = "+outPath);
                    return;
                }
                File inFile = new File(inPath);
                // A missing or zero-length input file also yields false without calling
                // QtFastStart.
                if (!inFile.exists() || inFile.length() == 0){
                    e.onNext(false);
                    e.onComplete();
                    YYLog.d(TAG,"fastStart inFile not exit or length = 0");
                    return;
                }
                long start = SystemClock.elapsedRealtime();
                File outFile = new File(outPath);
                if (!outFile.exists()){
                    outFile.createNewFile();
                }
                // An exception thrown here leaves subscribe, and Observable.create passes it to
                // onError instead of emitting a value.
                boolean result = QtFastStart.fastStart(new File(inPath),outFile);
                YYLog.d(TAG,"fastStart result = "+result+"，inPath = "+inPath+"，outPath = "+outPath+", time = "+(SystemClock.elapsedRealtime() - start));
                e.onNext(result);
                e.onComplete();
            }
        });
    }

    public static String getRecordTempPath(String videoRecordPath){
        // The last dot is used, so "/a/clip.v2.mp4" becomes "/a/clip.v2_temp.mp4"; a path with no
        // dot gives index -1 and substring throws StringIndexOutOfBoundsException.
        int index = videoRecordPath.lastIndexOf(".");
        String outPath = videoRecordPath.substring(0,index)+RECORD_TEMP_PATH+videoRecordPath.substring(index);
        YYLog.d(TAG,"getRecordTempPath videoRecordPath = "+videoRecordPath+"，outPath = "+outPath);
        return outPath;

    }
}
