/*
 * Axis provider for IMusicStoreCore that returns a new MusicStoreCoreImpl on each buildAxisPoint
 * call and ignores the class argument.
 */
package com.bi.musicstore.music;

import com.bi.musicstore.music.core.MusicStoreCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMusicStoreCore$$AxisBinder implements AxisProvider<IMusicStoreCore> {
    @Override
    public IMusicStoreCore buildAxisPoint(Class<IMusicStoreCore> clazz) {
        return new MusicStoreCoreImpl();
    }
}
