/*
 * Supplies AndroidDeviceNameProvider objects to Dagger: get returns a brand-new instance on each
 * call, while create returns one shared factory.
 */
package com.obvedex.authenticator;

import dagger.internal.Factory;

public final class AndroidDeviceNameProvider_Factory implements Factory<AndroidDeviceNameProvider> {
    @Override
    public AndroidDeviceNameProvider get() {
        return newInstance();
    }

    public static AndroidDeviceNameProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AndroidDeviceNameProvider newInstance() {
        return new AndroidDeviceNameProvider();
    }

    /**
     * Holder class delays building the shared factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final AndroidDeviceNameProvider_Factory INSTANCE = new AndroidDeviceNameProvider_Factory();
    }
}
