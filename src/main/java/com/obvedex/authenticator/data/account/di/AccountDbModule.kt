/*
 * Supplies the app's one account Database, opened on the file account.db through SQLDelight's
 * Android SQLite driver with the generated schema. Every AccountRepository therefore shares a
 * single Database instance.
 */
package com.obvedex.authenticator.data.account.di

import android.content.Context
import com.obvedex.authenticator.data.account.Database
import com.squareup.sqldelight.android.AndroidSqliteDriver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AccountDbModule {

    @Provides
    @Singleton
    fun provideAccountDb(@ApplicationContext context: Context): Database {
        return Database(AndroidSqliteDriver(Database.Schema, context, "account.db"))
    }
}
