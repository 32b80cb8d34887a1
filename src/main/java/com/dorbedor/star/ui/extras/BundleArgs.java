/*
 * Marks an activity class with the comma-separated extra keys that ActivityLauncher.launch pairs,
 * in order, with its arguments.
 */
package com.dorbedor.star.ui.extras;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention is what lets Class.getAnnotation find it while the app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BundleArgs {
    public String value() default "";
}
