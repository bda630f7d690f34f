/*
 * Status codes shared by download results; SOURCE retention means the annotation only aids
 * compile-time checks.
 */
package com.dralavo.storage.downloader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequestStatus {
    int STATUS_LOADING = 0;
    int STATUS_SUCCESS = 1;
    int STATUS_FAIL = 2;
}
