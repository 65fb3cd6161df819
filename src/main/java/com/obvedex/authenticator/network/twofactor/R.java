package com.obvedex.authenticator.network.twofactor;

public final class R {
  private R() {
  }
}
