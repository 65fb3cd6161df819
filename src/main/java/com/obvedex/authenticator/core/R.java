package com.obvedex.authenticator.core;

public final class R {
  private R() {}
}
