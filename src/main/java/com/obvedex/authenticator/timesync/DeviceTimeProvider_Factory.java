/*
 * Supplies DeviceTimeProvider objects, which need no dependencies, so every get call builds a new
 * one through newInstance.
 */
package com.obvedex.authenticator.timesync;

import dagger.internal.Factory;

public final class DeviceTimeProvider_Factory implements Factory<DeviceTimeProvider> {
  @Override
  public DeviceTimeProvider get() {
    return newInstance();
  }

  public static DeviceTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTimeProvider newInstance() {
    return new DeviceTimeProvider();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so all callers share a
   * single stateless factory.
   */
  private static final class InstanceHolder {
    private static final DeviceTimeProvider_Factory INSTANCE = new DeviceTimeProvider_Factory();
  }
}
