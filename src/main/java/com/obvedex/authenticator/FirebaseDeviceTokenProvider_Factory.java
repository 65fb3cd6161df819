/*
 * Produces FirebaseDeviceTokenProvider objects, which take no dependencies, so one shared factory
 * is enough and get() just delegates to newInstance.
 */
package com.obvedex.authenticator;

import dagger.internal.Factory;

public final class FirebaseDeviceTokenProvider_Factory implements Factory<FirebaseDeviceTokenProvider> {
  @Override
  public FirebaseDeviceTokenProvider get() {
    return newInstance();
  }

  public static FirebaseDeviceTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDeviceTokenProvider newInstance() {
    return new FirebaseDeviceTokenProvider();
  }

  /**
   * Java's lazy class initialization defers creating the shared factory until create() first
   * touches this holder.
   */
  private static final class InstanceHolder {
    private static final FirebaseDeviceTokenProvider_Factory INSTANCE = new FirebaseDeviceTokenProvider_Factory();
  }
}
