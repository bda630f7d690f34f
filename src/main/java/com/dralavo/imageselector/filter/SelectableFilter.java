package com.dralavo.imageselector.filter;

import android.content.Context;

import com.dralavo.imageselector.loader.LocalResource;

import java.io.Serializable;
import java.util.List;

/**
 * Decides whether a shown resource can be picked. isEnable greys an item out in the grid;
 * selectable is asked when the user picks it (and may tell the user why not). Serializable, since
 * the filters travel inside ResourceConfig.
 */
public abstract class SelectableFilter implements Serializable {

    public abstract boolean isEnable(LocalResource localResource);

    public abstract boolean selectable(Context context, List<LocalResource> selectedResources,
            LocalResource currentResource);
}
