package com.dralavo.imageselector;

import androidx.core.content.FileProvider;

/**
 * The selector's own FileProvider (declared in the manifest with res/xml/rs_file_paths.xml), so
 * that the camera app it opens can write the photo it takes.
 */
public class MyFileProvider extends FileProvider {
}
