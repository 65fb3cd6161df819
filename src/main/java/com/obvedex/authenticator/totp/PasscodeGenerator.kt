package com.obvedex.authenticator.totp

import java.nio.ByteBuffer
import javax.crypto.Mac

/**
 * HOTP (RFC 4226): the signed counter, dynamically truncated to the given number of digits.
 */
object PasscodeGenerator {
    fun generateResponseCode(state: Long, signer: Mac, digits: Int): String {
        val hash = signer.doFinal(ByteBuffer.allocate(8).putLong(state).array())
        val offset = hash[hash.size - 1].toInt() and 0xF
        val truncated = ByteBuffer.wrap(hash, offset, 4).int and 0x7FFFFFFF
        var modulus = 1
        repeat(digits) { modulus *= 10 }
        return (truncated % modulus).toString().padStart(digits, '0')
    }
}
