package com.obvedex.authenticator

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The application as the Android host starts it: the manifest's content providers (Firebase's
 * init provider, androidx.startup) run before Application.onCreate. Robolectric creates them only
 * when a resolver first asks for them, so this plays that part of the host for tests and runs.
 * Each start is a new process on a device, while Robolectric keeps the libraries' statics from
 * one test to the next: the Firebase apps and WorkManager's instance are dropped first.
 * The host names the app's process after its package; WorkManager runs work only in that process.
 * Its network is connected with internet access the system has validated, which WorkManager
 * requires (API 26+) of CONNECTED work; Robolectric's default network lacks those capabilities.
 */
class HostedApplication : AuthenticatorApplication() {
    override fun onCreate() {
        applicationInfo.processName = applicationInfo.processName ?: packageName
        FirebaseApp.clearInstancesForTest()
        getSystemService(ConnectivityManager::class.java)!!.let { cm ->
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)!!
            listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        }
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }
}
