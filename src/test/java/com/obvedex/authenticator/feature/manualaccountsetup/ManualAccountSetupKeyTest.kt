/*
 * Checks key formatting and validation on the manual setup screen without a device or server.
 * Every dependency of the view model is a proxy from unused(), which throws on any call. A test
 * therefore passes only if validation never leaves the view model.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import android.text.SpannableStringBuilder
import com.obvedex.authenticator.data.account.AccountRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManualAccountSetupKeyTest {
    // The email stays empty, so a submit only validates and never reaches the interactor.
    private val viewModel = ManualAccountSetupViewModel(
        ManualAccountSetupInteractor(
            AccountRepository(unused(), unused()), unused(), unused(), unused(), unused(), unused(), unused()
        ),
        unused(),
        unused(),
    )

    private fun submit(key: String): KeyValidationStatus {
        viewModel.setKey(key)
        viewModel.attemptSubmit()
        return viewModel.state.keyValidationStatus
    }

    @Test
    fun formatsTypedKeysInGroupsOfFourUpToTwentySixCharacters() {
        // Twenty-nine key characters go in. The result keeps the first 26, a to z, in six groups
        // of four and one of two.
        val text = SpannableStringBuilder("abcd efghijklmnopqrstuvwxyz234")
        KeyFormatter().afterTextChanged(text)
        assertEquals("abcd efgh ijkl mnop qrst uvwx yz", text.toString())
    }

    @Test
    fun tidiesTheKeyBeforeValidating() {
        val status = submit("abcd efgh ijkl mnop qrst uvw1 0z")
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWIOZ", (status as KeyValidationStatus.Valid).tidyKey)
    }

    @Test
    fun rejectsCharactersOutsideBase32() {
        // 8 and 9 are not mapped like 1 and 0, and they are outside the base32 alphabet, so the
        // key is refused.
        assertSame(KeyValidationStatus.InvalidBase32, submit("abcd efgh ijkl mnop qrst uvw8 9z"))
    }

    @Test
    fun rejectsAKeyOfAnotherLength() {
        // Twenty-five characters, one fewer than the 26 accepted in the test above.
        assertSame(KeyValidationStatus.InvalidLength, submit("abcd efgh ijkl mnop qrst uvwx y"))
    }

    @Test
    fun reportsAnEmptyKey() {
        assertSame(KeyValidationStatus.Empty, submit(" "))
    }
}

/**
 * Builds a dynamic proxy of interface T whose every call throws with the method's name.
 * java.lang.reflect.Proxy accepts only interfaces, so T must be one.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not expected")
    } as T
