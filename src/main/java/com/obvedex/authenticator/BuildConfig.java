package com.obvedex.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obvedex.authenticator";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 101;

  public static final String VERSION_NAME = "19.08.2024.358-release";

  public static final boolean crashlyticsEnabled = true;
}
