/*
 * Supplies a TotpFragment with its analytics, in-app review service and clipboard manager from
 * three providers stored at construction. injectMembers fetches one value from each provider and
 * routes it through the matching static helper. The first two values are assigned straight into
 * fields, while the clipboard manager goes through the fragment's setClipboardManager method. Each
 * static helper can also be called on its own to set a single dependency.
 */
package com.obvedex.authenticator.feature.totpui;

import android.content.ClipboardManager;

import com.obvedex.authenticator.inappreview.base.InAppReviewService;
import com.obvedex.beanie.BeanieAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotpFragment_MembersInjector implements MembersInjector<TotpFragment> {
  private final Provider<BeanieAnalytics> beanieAnalyticsProvider;

  private final Provider<InAppReviewService> inAppReviewServiceProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public TotpFragment_MembersInjector(Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.beanieAnalyticsProvider = beanieAnalyticsProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<TotpFragment> create(
      Provider<BeanieAnalytics> beanieAnalyticsProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new TotpFragment_MembersInjector(beanieAnalyticsProvider, inAppReviewServiceProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(TotpFragment instance) {
    // The order is fixed as analytics, review service, then clipboard, so by the time
    // setClipboardManager runs, beanieAnalytics and inAppReviewService already hold their injected
    // values.
    injectBeanieAnalytics(instance, beanieAnalyticsProvider.get());
    injectInAppReviewService(instance, inAppReviewServiceProvider.get());
    injectSetClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Injects dependencies into the beanieAnalytics property.
   */
  public static void injectBeanieAnalytics(TotpFragment instance,
      BeanieAnalytics beanieAnalytics) {
    // Direct field writes from this class require these fragment fields to be visible within the
    // package.
    instance.beanieAnalytics = beanieAnalytics;
  }

  /**
   * Injects dependencies into the inAppReviewService property.
   */
  public static void injectInAppReviewService(TotpFragment instance,
      InAppReviewService inAppReviewService) {
    instance.inAppReviewService = inAppReviewService;
  }

  /**
   * Injects the clipboard manager through setClipboardManager.
   */
  public static void injectSetClipboardManager(TotpFragment instance,
      ClipboardManager clipboardManager) {
    // Unlike the two field writes, this goes through a method, so any logic inside
    // setClipboardManager runs during injection.
    instance.setClipboardManager(clipboardManager);
  }
}
