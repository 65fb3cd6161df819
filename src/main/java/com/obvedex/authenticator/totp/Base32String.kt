package com.obvedex.authenticator.totp

import java.util.Locale

/**
 * RFC 4648 base 32 (A-Z, 2-7, either case, trailing '=' padding allowed); bits left over after the
 * last whole byte are dropped.
 */
object Base32String {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun decode(encoded: String): ByteArray {
        val text = encoded.trimEnd('=').uppercase(Locale.ENGLISH)
        val bytes = ByteArray(text.length * 5 / 8)
        var buffer = 0
        var bits = 0
        var index = 0
        for (char in text) {
            val value = ALPHABET.indexOf(char)
            require(value >= 0) { "Illegal character: $char" }
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                bytes[index++] = (buffer shr bits).toByte()
            }
        }
        return bytes
    }
}
