/*
 * Picks a RegexInputFilter from the InputBean's stringType and appends it after any filters
 * already on the EditText. The values "number", "english" and "chinese" (any letter case) map to
 * fixed character-class patterns. A value starting with "regular" supplies its own regex. Any
 * other value, including null, leaves the field's filters unchanged.
 */
package com.ai.marki.videoeditor.utils;

import android.text.InputFilter;
import android.widget.EditText;

import com.ai.marki.videoeditor.entity.InputBean;

import java.util.regex.Pattern;

public class EditTextFilters {



    public static void applyInputFilter(EditText inputEdittext, InputBean inputBean) {
        InputFilter inputFilter = null;

        //初级版本-通用配置
        if ("number".equalsIgnoreCase(inputBean.stringType)) {
            inputFilter = new RegexInputFilter(Pattern.compile("[0-9]*"));
        } else if ("english".equalsIgnoreCase(inputBean.stringType)) {
            inputFilter = new RegexInputFilter(Pattern.compile("[a-zA-Z]*"));
        } else if ("chinese".equalsIgnoreCase(inputBean.stringType)) {
            inputFilter = new RegexInputFilter(Pattern.compile("[\\u4E00-\\u9FA5]*"));
        }

        //高级版本-自定义
        else if ((inputBean.stringType != null) && (inputBean.stringType.toLowerCase().startsWith("regular"))) {
            try {
                // 跳过前缀及其后的分隔符
                String regex = inputBean.stringType.substring(8);
                inputFilter = new RegexInputFilter(Pattern.compile(regex));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (inputFilter != null) {
            // The existing filters are copied into an array one slot longer, so the new filter
            // runs after them instead of replacing them.
            InputFilter[] filters = new InputFilter[inputEdittext.getFilters().length + 1];
            for (int i = 0; i < inputEdittext.getFilters().length; i++) {
                InputFilter filter = inputEdittext.getFilters()[i];
                filters[i] = filter;
            }
            filters[inputEdittext.getFilters().length] = inputFilter;
            inputEdittext.setFilters(filters);
        }
    }


}
