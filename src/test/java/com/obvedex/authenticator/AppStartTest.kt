package com.obvedex.authenticator

import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import com.obvedex.authenticator.feature.onboarding.OnboardingFragment
import com.obvedex.authenticator.feature.totpui.TotpFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AppStartTest {
    @Test
    fun aFreshInstallLandsOnOnboarding() = AppRun().use { run ->
        run.launch()
        assertTrue(run.screen is OnboardingFragment)
    }

    @Test
    fun aStoredAccountLandsOnTheListOfCodes() = AppRun().use { run ->
        val enrolment = run.standIn.enrol("alice@example.com")
        runBlocking {
            // The database comes from the running application, so it is the same one the app
            // reads. The account is stored before launch so that MainActivity finds it when it
            // starts.
            AccountRepository(AccountDbModule().provideAccountDb(run.application), AppDispatcherProvider()).storeAccount(
                Account(enrolment.email, "issuer", enrolment.secret, 6, 30, "SHA1", enrolment.subjectId)
            )
        }
        run.launch()
        assertTrue(run.screen is TotpFragment)
    }
}
