/*
 * Holds one common log record, whose fields Gson writes under the names given in @SerializedName,
 * with a key/value payload in infoMap. Callers set fields directly and add payload entries through
 * addInfoItem or addInfoMap, which create the map on first use. Once LogReporter.sendCommonLog
 * registers InfoMapTypeAdapter with Gson, the adapter flattens the map into a single string.
 */
package com.yy.mobile.perf.loggable.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CommonLogData {
    /**
     * 设备id
     */
    @SerializedName("devId")
    public String devId;
    /**
     * 手机号码
     */
    @SerializedName("phoneNum")
    public String phoneNum;
    /**
     * 客户端版本号
     */
    @SerializedName("ver")
    public String ver;
    /**
     * 平台类型
     */
    @SerializedName("plat")
    public String plat;
    /**
     * 当前用户id
     */
    @SerializedName("uid")
    public long uid;
    /**
     * app名称
     */
    @SerializedName("app")
    public String app;
    /**
     * 网络环境
     */
    @SerializedName("net")
    public String net;
    /**
     * 手机型号
     */
    @SerializedName("model")
    public String model;
    /**
     * 操作系统版本
     */
    @SerializedName("osVer")
    public String osVer;
    /**
     * 时间
     */
    @SerializedName("time")
    public String time;

    /**
     * Because this is a primitive, it is always written out. When nothing sets it, it is written
     * as "scode":0.
     */
    @SerializedName("scode")
    public int scode = 0;
    /**
     * 扩展字段1
     */
    @SerializedName("rev1")
    public String rev1;
    /**
     * 扩展字段2
     */
    @SerializedName("rev2")
    public String rev2;
    /**
     * 具体数据包
     */
    @SerializedName("info")
    public InfoMap<String, String> infoMap;

    /**
     * This field is private and has only a getter, so it stays 0 and is serialized as
     * "datatype":0.
     */
    @SerializedName("datatype")
    private int datatype = 0;

    /**
     * Adding a key that is already present replaces its value. Because the map is a HashMap, it
     * accepts a null key or a null value.
     */
    public void addInfoItem(String key ,String value){
        if(infoMap == null) {
            infoMap = new InfoMap<String, String>();
        }
        infoMap.put(key,value);
    }

    /**
     * Passing a null map throws NullPointerException from putAll. By then the empty map has
     * already been created.
     */
    public void addInfoMap(Map<String,String> map){
        if(infoMap == null) {
            infoMap = new InfoMap<String, String>();
        }

        infoMap.putAll(map);
    }

    public int getDatatype() {
        return datatype;
    }

    /**
     * Being a distinct subtype lets the type adapter be registered for this map alone, leaving
     * other HashMap fields unaffected.
     */
    public static class InfoMap<K, V> extends HashMap<K, V>{

    }

    /**
     * 将map序列化为 "key:value;key:value" 形式的单个字符串
     */
    public static class InfoMapTypeAdapter extends TypeAdapter<InfoMap<String, String>> {

        @Override
        public void write(JsonWriter jsonWriter, InfoMap<String, String> infoMap) throws IOException {
            if (infoMap != null) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> entry : infoMap.entrySet()) {
                    // Entries follow HashMap iteration order, which is not specified. A null value
                    // is appended as "null". For example, {a=1, b=2} builds "a:1;b:2;" before the
                    // trim below.
                    sb.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
                }
                int len = sb.length();
                // Removes the trailing ';', so "a:1;b:2;" becomes "a:1;b:2". An empty map skips
                // this step and yields "".
                if (len != 0)
                    sb.deleteCharAt(len - 1);
                String loginfo = sb.toString();
                jsonWriter.value(loginfo);
            } else {
                // A null map is written as an empty string rather than as JSON null.
                jsonWriter.value("");
            }
        }

        @Override
        public InfoMap<String, String> read(JsonReader jsonReader) throws IOException {
            return null;
        }

    }
}
