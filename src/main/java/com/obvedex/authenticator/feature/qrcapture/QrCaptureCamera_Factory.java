/*
 * Creates QrCaptureCamera objects from a Context and a QrCodeParser, pulling both from stored
 * providers when get is called. newInstance is the plain constructor call that get delegates to,
 * and it can also be used with values already at hand.
 */
package com.obvedex.authenticator.feature.qrcapture;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrCaptureCamera_Factory implements Factory<QrCaptureCamera> {
  private final Provider<Context> contextProvider;

  private final Provider<QrCodeParser> qrCodeParserProvider;

  public QrCaptureCamera_Factory(Provider<Context> contextProvider,
      Provider<QrCodeParser> qrCodeParserProvider) {
    this.contextProvider = contextProvider;
    this.qrCodeParserProvider = qrCodeParserProvider;
  }

  @Override
  public QrCaptureCamera get() {
    // Context is resolved before the parser, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), qrCodeParserProvider.get());
  }

  public static QrCaptureCamera_Factory create(Provider<Context> contextProvider,
      Provider<QrCodeParser> qrCodeParserProvider) {
    return new QrCaptureCamera_Factory(contextProvider, qrCodeParserProvider);
  }

  public static QrCaptureCamera newInstance(Context context, QrCodeParser qrCodeParser) {
    return new QrCaptureCamera(context, qrCodeParser);
  }
}
