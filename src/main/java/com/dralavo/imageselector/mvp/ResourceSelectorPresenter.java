/*
 * Connects a LocalResourceLoader to an optional IResourceSelectorView. loadMedia shows the loading
 * view, starts the loader and, when the listener fires, hides the loading view and hands over the
 * items, but only while a view is attached and not destroyed. detachView clears the reference so
 * late results are dropped. startLoading and stopLoading forward to the loader's restart and
 * release.
 */
package com.dralavo.imageselector.mvp;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.dralavo.imageselector.filter.DisplayFilter;
import com.dralavo.imageselector.loader.LocalResourceLoader;

import java.util.ArrayList;
import java.util.List;

public class ResourceSelectorPresenter {

    public LocalResourceLoader loader;
    public IResourceSelectorView view;

    public ResourceSelectorPresenter(Context applicationContext, LoaderManager loaderManager, int loaderId, ArrayList<DisplayFilter> filterList) {
        loader = new LocalResourceLoader(applicationContext, loaderManager, loaderId, filterList);
    }

    /**
     * 绑定view
     *
     * @param view 实现IResourceSelectorView接口的view
     */
    public void setView(IResourceSelectorView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadMedia() {
        if (view != null) {
            view.showLoadingView();
        }
        loader.startLoad(new LocalResourceLoader.LocalMediaLoadListener() {
            @Override
            public void loadComplete(List mediaItems) {
                if (view != null && !view.isDestroy()) {
                    view.hideLoadingView();
                    // A null result becomes an empty list, so showData never receives null.
                    view.showData(mediaItems == null ? new ArrayList<>() : mediaItems);
                }
            }
        });
    }

    public void startLoading() {
        loader.restart();
    }

    public void stopLoading() {
        loader.release();
    }
}
