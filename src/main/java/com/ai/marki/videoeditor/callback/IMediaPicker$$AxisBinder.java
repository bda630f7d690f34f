/*
 * Registers MediaPickerImpl as the IMediaPicker provider; each buildAxisPoint call returns a new
 * instance, whatever class is passed in.
 */
package com.ai.marki.videoeditor.callback;

import com.ai.marki.videoeditor.mediapicker.MediaPickerImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMediaPicker$$AxisBinder implements AxisProvider<IMediaPicker> {

    @Override
    public IMediaPicker buildAxisPoint(Class<IMediaPicker> clazz) {
        return new MediaPickerImpl();
    }
}
