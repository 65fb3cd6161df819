package com.obvedex.authenticator.timesync;

public final class R {
  private R() {
  }
}
