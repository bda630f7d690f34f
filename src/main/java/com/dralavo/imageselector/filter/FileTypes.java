/*
 * A resource matches when any listed type equals, ignoring case, either the text after the path's
 * last dot or the mime text after its first slash. A null path or mime is treated as empty.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/** The file-type test both file-type filters share: the path's extension, or the mime subtype. */
final class FileTypes {

    private FileTypes() {
    }

    static boolean matches(LocalResource resource, String[] fileTypes) {
        String path = resource.path == null ? "" : resource.path;
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 ? path.substring(dot + 1) : "";
        String mime = resource.mimeType == null ? "" : resource.mimeType;
        // With no slash, indexOf gives -1, so the whole mime string is compared. "image/jpeg"
        // gives "jpeg".
        String subtype = mime.substring(mime.indexOf('/') + 1);
        for (String type : fileTypes) {
            if (type.equalsIgnoreCase(ext) || type.equalsIgnoreCase(subtype)) {
                return true;
            }
        }
        return false;
    }
}
