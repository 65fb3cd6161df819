package com.obvedex.authenticator

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The application as the Android host starts it: the manifest's content providers (Firebase's
 * init provider, androidx.startup) run before Application.onCreate. Robolectric creates them only
 * when a resolver first asks for them, so this plays that part of the host for tests and runs.
 */
class HostedApplication : AuthenticatorApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }
}
