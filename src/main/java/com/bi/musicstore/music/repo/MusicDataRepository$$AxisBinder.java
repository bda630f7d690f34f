/*
 * Axis provider that builds a new MusicDataRepositoryImpl each time buildAxisPoint is called for
 * MusicDataRepository.
 */
package com.bi.musicstore.music.repo;

import tv.athena.core.axis.AxisProvider;

public final class MusicDataRepository$$AxisBinder implements AxisProvider<MusicDataRepository> {
    @Override
    public MusicDataRepository buildAxisPoint(Class<MusicDataRepository> point) {
        return new MusicDataRepositoryImpl();
    }
}
