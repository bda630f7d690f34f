package com.zalsaza.api.videorecord;

import com.zalsaza.ymrmodel.MediaSampleExtraInfo;

/**
 * Asked by the player or exporter for extra data of each sample; deltaMs is the sample's time
 * from the start.
 */
public interface IMediaInfoRequireListener {
    void onRequireMediaInfo(MediaSampleExtraInfo mediaInfo);

    void onRequireMediaInfo(MediaSampleExtraInfo mediaInfo, long deltaMs);
}
