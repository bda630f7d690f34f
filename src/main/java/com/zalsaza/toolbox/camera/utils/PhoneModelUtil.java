/*
 * Reports whether Build.MODEL, lowercased, contains either of two model substrings, logging the
 * model string on each call.
 */
package com.zalsaza.toolbox.camera.utils;

import android.os.Build;

import com.zalsaza.toolbox.log.YYLog;

public class PhoneModelUtil {
    public static boolean isYokAn10(){
        String PhoneModel= Build.MODEL;
        YYLog.i("PhoneModelUtil","isYokAn10 Build.MODEL = "+PhoneModel );
        if (PhoneModel.toLowerCase().contains("yok-an10")||PhoneModel.toLowerCase().contains("xq-at52")){
            return true;
        }else {
            return false;
        }
    }
}
