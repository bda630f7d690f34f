package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

import java.io.Serializable;

/**
 * Decides whether a resource read from MediaStore is listed at all. Serializable, since the
 * filters travel inside ResourceConfig.
 */
public abstract class DisplayFilter implements Serializable {

    public abstract boolean display(LocalResource localResource);
}
