/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obvedex.authenticator;

public final class AuthenticatorApplication_ComponentTreeDeps {}
