/*
 * Display filter keeping images whose width and height lie between the two bounds given at
 * construction.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/**
 * 根据图片宽高大小限制展示资源
 */
public final class FileSideLengthDisplayFilter extends DisplayFilter {

    private int lesserSide;

    private int greaterSide;

    public FileSideLengthDisplayFilter(int lesserSide, int greaterSide) {
        this.lesserSide = lesserSide;
        this.greaterSide = greaterSide;
    }

    @Override
    public boolean display(LocalResource localResource) {
        // Example with bounds 100 and 4000: 1080x1920 shows, while 50x1920 and 1080x5000 are
        // hidden.
        return lesserSide <= localResource.width && lesserSide < localResource.height
                && localResource.width <= greaterSide && localResource.height <= greaterSide;
    }

}
