/*
 * Supplies the system clipboard service to Hilt injection in fragment-scoped graphs, looking it up
 * from the application context.
 */
package com.obvedex.authenticator.feature.totpui.di

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(FragmentComponent::class)
class TotpModule {

    /**
     * The result is nullable because ContextCompat returns null when the clipboard service is
     * unavailable, so injection sites must handle null.
     */
    @Provides
    fun provideClipboardManager(
        @ApplicationContext context: Context
    ): ClipboardManager? = ContextCompat.getSystemService(
        context, ClipboardManager::class.java
    )
}
