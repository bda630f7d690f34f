/*
 * Plain holder for crop settings; aspect and output values start at -1, and aspectRatioType starts
 * at 3, the same default InputBean uses.
 */
package com.ai.marki.videoeditor.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MediaCropOption implements Serializable {

    public int aspectX = -1;

    public int aspectY = -1;

    public int outputX = -1;

    public int outputY = -1;

    public String maskFilePath = "";

    public int maxLength = 0;

    public int aspectRatioType = 3;
}
