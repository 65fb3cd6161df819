package com.obvedex.authenticator.feature.inappreview.base;

public final class R {
  private R() {
  }
}
