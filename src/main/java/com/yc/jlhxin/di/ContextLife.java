/*
 * Dagger qualifier that carries a string value, "Application" by default, so that bindings of the
 * same type can be told apart.
 */
package com.yc.jlhxin.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";//提供获取方式的选择，以提供两种类型，context Application ; activity activity
}
