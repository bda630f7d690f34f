/*
 * A chosen LocalResource with its CropOption; a null resource shows as an empty slot.
 */
package com.dralavo.imageselector;

import com.dralavo.imageselector.loader.LocalResource;

class SelectedItem {
    public LocalResource resource;
    public CropOption cropOption;

    public SelectedItem() {
    }
}
