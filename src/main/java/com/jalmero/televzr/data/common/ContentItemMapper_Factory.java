/*
 * Dagger factory for ContentItemMapper. There is one shared factory instance, and both get and
 * newContentItemMapper build a new mapper on every call.
 */
package com.jalmero.televzr.data.common;

import dagger.internal.Factory;

public final class ContentItemMapper_Factory implements Factory<ContentItemMapper> {
  private static final ContentItemMapper_Factory INSTANCE = new ContentItemMapper_Factory();

  @Override
  public ContentItemMapper get() {
    return new ContentItemMapper();
  }

  public static ContentItemMapper_Factory create() {
    return INSTANCE;
  }

  public static ContentItemMapper newContentItemMapper() {
    return new ContentItemMapper();
  }
}
