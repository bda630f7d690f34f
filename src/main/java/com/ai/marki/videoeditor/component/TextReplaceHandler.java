/*
 * Puts the user's text into a JSON template file at the keys listed on the input bean, then
 * continues the chain. The value is first wrapped for multiline inputs. The template is read from
 * the bean path under resDir, filled by JsonTemplateFiller and written back to the same file. A
 * null value or an empty key list goes on without touching the file, while a read or fill failure
 * reports onError and stops the chain.
 */
package com.ai.marki.videoeditor.component;

import android.content.Context;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.FileIoUtils;
import com.ai.marki.videoeditor.utils.JsonTemplateFiller;
import com.ai.marki.videoeditor.utils.TextWrapUtil;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dralavo.log.LogHelper;

import java.util.List;

/**
 * 本handler用来实现文本的替换
 */
public class TextReplaceHandler extends ComponentHandler<InputStringComponent> {

    public String resDir;
    /**
     * The application context taken from the constructor argument, used only to load error message
     * strings.
     */
    public Context appContext;

    public TextReplaceHandler(Context context, String resDir) {
        this.appContext = context.getApplicationContext();
        this.resDir = resDir;
    }

    @Override
    public void doHandle(InputStringComponent channel, OnHandleListener listener) {
        InputBean input = channel.getInputBean();
        String value = channel.getValue();
        String jsonFile = VideoEditOptions.getResAbsolutePath(resDir, input.path);

        String tag = "InputStringHandler";

        // 用户没输入则直接跳过
        if (value == null) {
            LogHelper.warn(tag, "InputStringHandler 用户没输入内容");
            proceedToNext(channel, listener);
            return;
        }

        // 多行的时候, 超过长度则自动换行
        if (input.multiline == InputBean.MULTILINE_ON && input.autoWrapLength > 0) {
            if (value.length() > input.autoWrapLength) {
                value = TextWrapUtil.Companion.wrapText(value, input.autoWrapLength);
            }
        }

        if (input.keys != null && input.keys.size() > 0) {
            String content = FileIoUtils.readFileText(jsonFile);
            // A null content means the file could not be read; onError is reported and there is no
            // proceedToNext, so the chain stops here.
            if (content == null) {
                listener.onError(channel, new VideoEditException(String.format(appContext.getString(R.string.video_editor_ex_read_file_error), jsonFile),
                        "InputStringHandler Can not read file." + jsonFile));
                return;
            }

            try {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();

                // The keys are turned into JSON and parsed again so that JsonTemplateFiller
                // receives them as a JsonArray.
                String json = gson.toJson(input.keys, List.class);
                JsonArray jsonArray = parser.parse(json).getAsJsonArray();
                JsonElement newJson = JsonTemplateFiller.fillJsonWithString(value, parser.parse(content), jsonArray);

                // 写回json文件
                FileIoUtils.writeFileText(jsonFile, gson.toJson(newJson));
            } catch (Exception ex) {
                // A parse, fill or write exception ends the chain here with a generic
                // replace-failure message.
                listener.onError(channel, new VideoEditException(appContext.getString(R.string.video_editor_ex_replace_word_fail),
                        ex));
                return;
            }
        }

        // 直接进入下一步
        proceedToNext(channel, listener);
    }
}
