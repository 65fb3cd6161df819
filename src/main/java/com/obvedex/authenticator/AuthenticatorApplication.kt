/*
 * Application entry point: Hilt injects the configurator during super.onCreate, and configure then
 * runs all startup setup.
 */
package com.obvedex.authenticator

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
open class AuthenticatorApplication : Hilt_AuthenticatorApplication() {

    @Inject
    lateinit var applicationConfigurator: ApplicationConfigurator

    override fun onCreate() {
        super.onCreate()
        applicationConfigurator.configure()
    }
}
