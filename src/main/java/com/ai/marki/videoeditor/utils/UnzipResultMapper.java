/*
 * Ignores the unzip completion marker and emits the owning UnzipFontMapper's url, savePath and
 * unzipDir, in that order, as a three-element array.
 */
package com.ai.marki.videoeditor.utils;

import io.reactivex.functions.Function;

class UnzipResultMapper implements Function<Object, Object[]> {

    public final UnzipFontMapper outer;

    public UnzipResultMapper(UnzipFontMapper unzipFontMapper) {
        this.outer = unzipFontMapper;
    }

    @Override
    public Object[] apply(Object o) {
        return new Object[]{
                this.outer.url,
                this.outer.savePath,
                this.outer.unzipDir
        };
    }
}
