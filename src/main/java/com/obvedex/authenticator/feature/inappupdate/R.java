package com.obvedex.authenticator.feature.inappupdate;

public final class R {
  private R() {
  }
}
