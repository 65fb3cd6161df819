/*
 * Supplies PassthroughRequestInterceptor objects; its constructor takes no arguments, so create()
 * returns one shared factory from a lazily initialized holder.
 */
package com.obvedex.authenticator;

import dagger.internal.Factory;

public final class PassthroughRequestInterceptor_Factory implements Factory<PassthroughRequestInterceptor> {
  /**
   * The factory is shared, yet each get() still builds a new interceptor.
   */
  @Override
  public PassthroughRequestInterceptor get() {
    return newInstance();
  }

  public static PassthroughRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassthroughRequestInterceptor newInstance() {
    return new PassthroughRequestInterceptor();
  }

  private static final class InstanceHolder {
    private static final PassthroughRequestInterceptor_Factory INSTANCE = new PassthroughRequestInterceptor_Factory();
  }
}
