/*
 * The calls a presenter makes on the screen: start a media load, show the loaded folders, toggle a
 * loading indicator, and ask whether the screen is destroyed.
 */
package com.dralavo.imageselector.mvp;

import com.dralavo.imageselector.loader.LocalResourceFolder;

import java.util.List;

/**
 * The selector screen as ResourceSelectorPresenter drives it.
 */
public interface IResourceSelectorView {

    void loadMedia();

    void showData(List<LocalResourceFolder> localResourceFolders);

    void showLoadingView();

    void hideLoadingView();

    boolean isDestroy();
}
