package com.obvedex.authenticator.data.account;

public final class R {
  private R() {}
}
