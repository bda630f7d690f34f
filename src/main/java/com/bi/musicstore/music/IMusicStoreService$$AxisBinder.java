/*
 * Axis provider that answers each IMusicStoreService lookup with a new MusicStoreApiService.
 */
package com.bi.musicstore.music;

import tv.athena.core.axis.AxisProvider;

public final class IMusicStoreService$$AxisBinder implements AxisProvider<IMusicStoreService> {
    @Override
    public IMusicStoreService buildAxisPoint(Class<IMusicStoreService> clazz) {
        return new MusicStoreApiService();
    }
}
