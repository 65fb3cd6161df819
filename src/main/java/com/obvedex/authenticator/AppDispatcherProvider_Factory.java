/*
 * Supplies AppDispatcherProvider objects to Dagger, building a new one per get call through
 * newInstance, while create returns a single shared factory.
 */
package com.obvedex.authenticator;

import dagger.internal.Factory;

public final class AppDispatcherProvider_Factory implements Factory<AppDispatcherProvider> {
    @Override
    public AppDispatcherProvider get() {
        return newInstance();
    }

    public static AppDispatcherProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppDispatcherProvider newInstance() {
        return new AppDispatcherProvider();
    }

    /**
     * Initialized on first access to INSTANCE from create.
     */
    private static final class InstanceHolder {
        private static final AppDispatcherProvider_Factory INSTANCE = new AppDispatcherProvider_Factory();
    }
}
