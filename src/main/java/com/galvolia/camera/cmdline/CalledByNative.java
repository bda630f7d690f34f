package com.galvolia.camera.cmdline;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to label a method invoked by a native method.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CalledByNative {
    /**
     * The value will be inserted to the generated jni. So usually this should be a fully qualified
     * class name (e.g. org.chromium.content.browser.MediaPlayerListener).
     */
    String value() default "";
}
