/*
 * Per-method response settings: the annotations to scan, the declared raw return type, and the
 * struct class actually decoded.
 */
package com.dralavo.net.wup.converter;

import java.lang.annotation.Annotation;

class WupResponseConfig {

    public final Annotation[] annotations;
    public final Class rawType;
    public final Class valueType;

    public WupResponseConfig(Annotation[] annotations, Class rawType, Class valueType) {
        this.annotations = annotations;
        this.rawType = rawType;
        this.valueType = valueType;
    }
}
