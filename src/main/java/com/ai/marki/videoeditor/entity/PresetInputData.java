/*
 * Holds preset input tagged with one of the TYPE_ codes, carrying either a single data string or a
 * dataList.
 */
package com.ai.marki.videoeditor.entity;

import java.io.Serializable;
import java.util.List;

public class PresetInputData implements Serializable {

    public static final int TYPE_TEXT = 0;

    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_VIDEO = 2;

    public static final int TYPE_MULTI_IMAGE = 3;

    // 本地预设数据包含type
    public int type;

    public String data; // 单组

    public List<String> dataList; // 多组

    /**
     * Only data is set here and dataList stays null; the list constructor does the reverse.
     */
    public PresetInputData(String data, int type) {
        this.type = type;
        this.data = data;
    }

    public PresetInputData(List<String> dataList, int type) {
        this.type = type;
        this.dataList = dataList;
    }
}
