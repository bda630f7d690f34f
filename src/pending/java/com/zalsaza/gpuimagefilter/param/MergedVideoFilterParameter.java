/*
 * Describes a set of videos to merge together with an effect path. The video list arrives as JSON
 * text, through key 64 of updateWithConf or the key_decodedvideo_info entry in unmarshall, and
 * Gson turns it into VideoInfo objects each time. The raw text is kept too, so marshall can write
 * it back unchanged. assign shares both the text and the parsed list with the source object.
 */
package com.zalsaza.gpuimagefilter.param;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalsaza.toolbox.log.YYLog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MergedVideoFilterParameter extends BaseFilterParameter {
    /**
     * Source text of mVideoInfoList; every path shown here sets the two together.
     */
    private String mVideoInfoJson;
    public List<VideoInfo> mVideoInfoList;
    public String mEffectPath = null;

	/**
	 * Gson fills these by field name, so the JSON entries must be named videoPath and startTime.
	 */
	public static class VideoInfo{
	  public String videoPath;
	  public long startTime;
	}
	public MergedVideoFilterParameter() {
	}

	@Override
	public void assign(BaseFilterParameter param) {
		super.assign(param);
		MergedVideoFilterParameter pparam = (MergedVideoFilterParameter) param;
		this.mEffectPath = pparam.mEffectPath;
        this.mVideoInfoJson = pparam.mVideoInfoJson;
        this.mVideoInfoList = pparam.mVideoInfoList;
	}

    public void marshall(JSONObject jsonObj) {
        try {
            super.marshall(jsonObj);
            jsonObj.put("key_mergedvideo_effectpath", mEffectPath);
            // Null text means no list was supplied, so the key is left out and a later unmarshall
            // keeps the current list.
            if(mVideoInfoJson!=null){
                jsonObj.put("key_decodedvideo_info", mVideoInfoJson);
            }
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedMergedVideoFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

	public void unmarshall(JSONObject jsonObj) throws JSONException {
		super.unmarshall(jsonObj);
		this.mEffectPath = jsonObj.isNull("key_mergedvideo_effectpath") ? null : jsonObj.getString("key_mergedvideo_effectpath");
        // An absent or null entry leaves both the text and the list as they were.
        if (!jsonObj.isNull("key_decodedvideo_info")) {
            mVideoInfoJson = jsonObj.getString("key_decodedvideo_info");
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic List<VideoInfo> type at runtime, which
            // Gson needs to build VideoInfo elements. Malformed text throws JsonSyntaxException,
            // which is not caught here.
            mVideoInfoList = gson.fromJson(mVideoInfoJson,
                    new TypeToken<List<VideoInfo>>(){}.getType());
        }

	}

	@Override
	public void updateWithConf(Map.Entry<Integer, Object> cfg) {
		super.updateWithConf(cfg);
		switch (cfg.getKey()) {
		case 1:
			this.mEffectPath = (String) cfg.getValue();
			break;
        case 64:
            mVideoInfoJson = (String) cfg.getValue();
            Gson gson = new Gson();
            // Gson returns null for a null string, so a null value clears both the text and the
            // list.
            mVideoInfoList = gson.fromJson(mVideoInfoJson,
            		new TypeToken<List<VideoInfo>>(){}.getType());
            break;
		default:
			break;
		}
	}

	
	

}
