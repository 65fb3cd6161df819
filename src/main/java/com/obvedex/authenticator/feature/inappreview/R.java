package com.obvedex.authenticator.feature.inappreview;

public final class R {
  private R() {
  }
}
