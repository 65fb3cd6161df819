package com.obvedex.authenticator.core

private val BASE32 = Regex("^[A-Z2-7]*=*$", RegexOption.IGNORE_CASE)

/**
 * True for RFC 4648 base 32 text (either case, trailing '=' padding allowed), including "".
 */
fun String.isValidBase32(): Boolean = BASE32.matches(this)
