package com.obvedex.authenticator

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp

/**
 * The application as the Android host starts it: the manifest's content providers (Firebase's
 * init provider, androidx.startup) run before Application.onCreate. Robolectric creates them only
 * when a resolver first asks for them, so this plays that part of the host for tests and runs.
 * Each start is a new process on a device, while Robolectric keeps the libraries' statics from
 * one test to the next: the Firebase apps and WorkManager's instance are dropped first.
 * The host names the app's process after its package; WorkManager runs work only in that process.
 */
class HostedApplication : AuthenticatorApplication() {
    override fun onCreate() {
        applicationInfo.processName = applicationInfo.processName ?: packageName
        FirebaseApp.clearInstancesForTest()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }
}
