/*
 * Supplies QrCodeParser instances, which need no dependencies.
 */
package com.obvedex.authenticator.feature.qrcapture;

import dagger.internal.Factory;

public final class QrCodeParser_Factory implements Factory<QrCodeParser> {
  @Override
  public QrCodeParser get() {
    return newInstance();
  }

  public static QrCodeParser_Factory create() {
    // One factory instance is shared through the holder, but each get() still creates a new
    // parser.
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeParser newInstance() {
    return new QrCodeParser();
  }

  private static final class InstanceHolder {
    private static final QrCodeParser_Factory INSTANCE = new QrCodeParser_Factory();
  }
}
