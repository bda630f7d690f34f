/*
 * Holds one music item as parsed from JSON through Gson's SerializedName keys, plus local
 * download, play and selection state that the client sets. It can be sent through a Parcel, where
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 * generateMusicInfo copies it into a MusicInfo for a clip and folds the play and download states
 * into one int code. equals treats two items as the same when name and singer match or when the
 * ids match, so hashCode returns a single constant.
 */
package com.bi.musicstore.music;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MusicStoreInfoData implements Parcelable {

    /**
     * State codes written into MusicInfo.state by generateMusicInfo, and no other code here reads
     * them.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAY = 2;
    public static final int STATE_DOWNLOADING = 3;

    @SerializedName("id")
    public long id; //id
    @SerializedName("name")
    public String name = ""; //歌名
    @SerializedName("singer")
    public String singer = ""; //歌手
    @SerializedName("musicUrl")
    public String musicUrl = ""; //音乐url
    @SerializedName("musicSize")
    public int musicSize; //音乐大小
    @SerializedName("musicMd5")
    public String musicMd5 = ""; //audioMd5
    @SerializedName("imgUrl")
    public String imgUrl = ""; //头图
    /**
     * Has no SerializedName, so Gson maps it by its own field name. It becomes musicStartTime in
     * generateMusicInfo and is not written to the Parcel.
     */
    public int mStartClipTime; //开始剪切的时间戳
    @SerializedName("musicProgress")
    public int musicProgress;
    @SerializedName("musicDuration")
    public int musicDuration; //音乐时长
    @SerializedName("musicPath")
    public String musicPath = ""; //音乐本地存储地址
    @SerializedName("musicFunction")
    public String musicFunction = "";// 音乐功能类型
    /**
     * Gson reads this value from either the "spectrum" key or the "beatConfigUrl" key, and writes
     * it under "spectrum".
     */
    @SerializedName(value = "spectrum", alternate = "beatConfigUrl")
    public String beatConfigUrl; //解析拍点信息的声音图（json格式）
    @SerializedName(value = "spectrumMd5", alternate = "beatConfigMd5")
    public String beatConfigMd5;//声音图md5
    @SerializedName("lyricUrl")
    public String lyricUrl = "";
    @SerializedName("isUserMusic")
    public int isUserMusic;
    @SerializedName("authorUid")
    public long authorUid;
    @SerializedName("isCollected")
    public int isCollected;
    @SerializedName("isLocalMusic")
    public int isLocalMusic = 0; //是否是本地音乐，0表示不是,1表示是本地音乐

    /**
     * Copied to MusicInfo.position but not written to the Parcel, so a copy rebuilt from a Parcel
     * has 0 here.
     */
    public int position;
    public boolean isSelected;

    @SerializedName("beatConfigPath")
    public String beatConfigPath = "";//拍点json文件地址（本地path）

    @SerializedName("source")
    public int source; // 歌曲来源
    @SerializedName("authorName")
    public String authorName;

    /**
     * Starts at 1 and is not part of the Parcel.
     */
    public int prepareState = 1; //音乐准备的状态

    /**
     * Both states start as NORMAL, but the Parcel constructor sets them to null when -1 was
     * written for them.
     */
    public IMusicStoreClient.DownLoadState state = IMusicStoreClient.DownLoadState.NORMAL; //下载状态
    public IMusicStoreClient.PlayState playState = IMusicStoreClient.PlayState.NORMAL; //播放状态
    public boolean isDeleted; //删除标志位
    public boolean isUserRecord; // 是不是用户演唱的音频

    public boolean needToPublishMusicInfo = true;
    public boolean isFromLocal = false;
    public String topicTag = ""; //当前音乐所关联的topicTag
    public boolean canPlayMusic = true; //控制当前音乐是否强制暂停

    @SerializedName("musiClipPath")
    public String musiClipPath; //剪辑好的歌曲路径

    /**
     * True only when the download has reached FINISH and canPlayMusic has not been cleared. Every
     * call writes the result to the log.
     */
    public boolean canAutoPlay() {
        boolean able = state == IMusicStoreClient.DownLoadState.FINISH && canPlayMusic;
        Log.i("MusicStoreInfoData", "canAutoPlay : " + able);
        return able;
    }

    @Override
    public String toString() {
        return "MusicStoreInfoData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", singer='" + singer + '\'' +
                ", musicUrl='" + musicUrl + '\'' +
                ", musicSize=" + musicSize +
                ", musicMd5='" + musicMd5 + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", musicProgress=" + musicProgress +
                ", musicDuration=" + musicDuration +
                ", musicPath='" + musicPath + '\'' +
                ", musicFunction='" + musicFunction + '\'' +
                " beatConfigUrl = " + beatConfigUrl +
                " beatConfigPath = " + beatConfigPath +
                " beatConfigMd5 = " + beatConfigMd5 +
                " lyricUrl = " + lyricUrl +
                " isUserMusic = " + isUserMusic +
                " authorUid = " + authorUid +
                " isCollected = " + isCollected +
                ", state=" + state +
                ", isSelected=" + isSelected +
                ", playState=" + playState +
                ", isDeleted=" + isDeleted +
                ", needToPublishMusicInfo=" + needToPublishMusicInfo +
                ", isFromLocal=" + isFromLocal +
                ", source=" + source +
                ", authorName=" + authorName +
                '}';
    }

    public boolean isPlaying() {
        return playState == IMusicStoreClient.PlayState.PLAY;
    }

    public boolean isCollected() {
        return isCollected == 1;
    }

    @Override
    public boolean equals(Object o) {
        // A match on name and singer comes first. With name "A" and singer "B" on both items, ids
        // 5 and 9 still compare equal. Items whose name or singer is blank can only match by id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MusicStoreInfoData musicSEEventParams = (MusicStoreInfoData) o;
        if (!isBlank(name) && name.equals(musicSEEventParams.name) &&
                !isBlank(singer) && singer.equals(musicSEEventParams.singer)) {
            return true;
        }
        if (id == musicSEEventParams.id) {
            return true;
        }
        return false;
    }

    private boolean isBlank(String str) {
        // Strings that are null, empty or only whitespace count as blank, so "  " never matches on
        // name.
        return (str == null || str.trim().length() <= 0);
    }

    @Override
    public int hashCode() {
        // equals accepts a match on id alone or on name and singer alone, so any field fed into
        // the hash could give equal items different codes; all items share one code.
        return 0;
    }


    //生成一条clip的MusicInfo
    public MusicInfo generateMusicInfo() {
        // Fields are copied one by one into a new MusicInfo. The id is cast to int, so a long id
        // above the int range loses its high bits: 4294967297 becomes 1.
        MusicInfo musicInfo = new MusicInfo();

        // 歌曲基础信息
        musicInfo.authorUid = authorUid;
        musicInfo.beatConfigMd5 = beatConfigMd5;
        musicInfo.lyricUrl = lyricUrl;
        musicInfo.beatConfigPath = beatConfigPath;
        musicInfo.beatConfigUrl = beatConfigUrl;
        musicInfo.id = (int) id;
        musicInfo.imgUrl = imgUrl;
        musicInfo.isCollected = isCollected;
        musicInfo.isLocalMusic = isLocalMusic;
        musicInfo.isUserMusic = isUserMusic;
        musicInfo.musicDuration = musicDuration;

        musicInfo.musicMd5 = musicMd5;
        musicInfo.musicPath = musicPath;
        musicInfo.musicSize = musicSize;
        musicInfo.musicStartTime = mStartClipTime;
        musicInfo.musicUrl = musicUrl;
        musicInfo.name = name;
        musicInfo.position = position;
        musicInfo.selected = isSelected;
        musicInfo.singer = singer;

        //播放状态、下载状态
        if (playState == IMusicStoreClient.PlayState.PLAY)
            musicInfo.state = STATE_PLAY;
        else if (state == IMusicStoreClient.DownLoadState.DOWNLOADING) {
            musicInfo.state = STATE_DOWNLOADING;
        } else
            musicInfo.state = STATE_NORMAL;
        return musicInfo;
    }

    public MusicStoreInfoData() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. Any field added, removed or moved must change
        // the Parcel constructor in the same way, or every later read is shifted.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.singer);
        dest.writeString(this.musicUrl);
        dest.writeString(this.lyricUrl);

        dest.writeInt(this.musicSize);
        dest.writeString(this.musicMd5);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.musicProgress);
        dest.writeInt(this.musicDuration);
        dest.writeString(this.musicPath);
        dest.writeString(this.musicFunction);
        dest.writeString(this.beatConfigUrl);
        dest.writeString(this.beatConfigPath);
        dest.writeString(this.beatConfigMd5);
        dest.writeInt(this.isUserMusic);
        dest.writeLong(this.authorUid);
        dest.writeInt(this.isCollected);
        dest.writeInt(this.isLocalMusic);
        dest.writeInt(this.source);
        dest.writeString(this.authorName);

        // Enums are stored as their ordinal, with -1 for null. Reordering the enum constants
        // changes what a stored number decodes to.
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.playState == null ? -1 : this.playState.ordinal());
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUserRecord ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needToPublishMusicInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromLocal ? (byte) 1 : (byte) 0);
        dest.writeString(this.topicTag);
        dest.writeByte(this.canPlayMusic ? (byte) 1 : (byte) 0);
        dest.writeString(this.musiClipPath);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    public MusicStoreInfoData(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.singer = in.readString();
        this.musicUrl = in.readString();
        this.lyricUrl = in.readString();

        this.musicSize = in.readInt();
        this.musicMd5 = in.readString();
        this.imgUrl = in.readString();
        this.musicProgress = in.readInt();
        this.musicDuration = in.readInt();
        this.musicPath = in.readString();
        this.musicFunction = in.readString();
        this.beatConfigUrl = in.readString();
        this.beatConfigPath = in.readString();
        this.beatConfigMd5 = in.readString();
        this.isUserMusic = in.readInt();
        this.authorUid = in.readLong();
        this.isCollected = in.readInt();
        this.isLocalMusic = in.readInt();
        this.source = in.readInt();
        this.authorName = in.readString();

        int tmpState = in.readInt();
        // -1 gives null. Any other value indexes values(), so an ordinal outside the enum throws.
        this.state = tmpState == -1 ? null : IMusicStoreClient.DownLoadState.values()[tmpState];
        this.isSelected = in.readByte() != 0;
        int tmpPlayState = in.readInt();
        this.playState = tmpPlayState == -1 ? null : IMusicStoreClient.PlayState.values()[tmpPlayState];
        this.isDeleted = in.readByte() != 0;
        this.isUserRecord = in.readByte() != 0;
        this.needToPublishMusicInfo = in.readByte() != 0;
        this.isFromLocal = in.readByte() != 0;
        this.topicTag = in.readString();
        this.canPlayMusic = in.readByte() != 0;
        this.musiClipPath = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MusicStoreInfoData> CREATOR = new Parcelable.Creator<MusicStoreInfoData>() {
        @Override
        public MusicStoreInfoData createFromParcel(Parcel source) {
            return new MusicStoreInfoData(source);
        }

        @Override
        public MusicStoreInfoData[] newArray(int size) {
            return new MusicStoreInfoData[size];
        }
    };
}
