/*
 * Supplies a Play Core ReviewManager built from a Context. The module is reached through its
 * static INSTANCE, so this factory keeps no module field, and each get() builds from a freshly
 * fetched Context.
 */
package com.obvedex.authenticator.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppReviewModule_ProvideInAppReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public InAppReviewModule_ProvideInAppReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideInAppReviewManager(contextProvider.get());
  }

  public static InAppReviewModule_ProvideInAppReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new InAppReviewModule_ProvideInAppReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideInAppReviewManager(Context context) {
    // A null manager from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.INSTANCE.provideInAppReviewManager(context));
  }
}
