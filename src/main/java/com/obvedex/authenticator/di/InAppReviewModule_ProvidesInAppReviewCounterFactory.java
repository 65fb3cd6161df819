/*
 * Supplies the InAppNotificationActionedCounter, which needs no inputs, so one stateless factory
 * instance is shared by every caller. get() still calls the module each time, so the counter
 * itself is shared only if the module or the component scope makes it so.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.feature.inappreview.InAppNotificationActionedCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppReviewModule_ProvidesInAppReviewCounterFactory implements Factory<InAppNotificationActionedCounter> {
  @Override
  public InAppNotificationActionedCounter get() {
    return providesInAppReviewCounter();
  }

  public static InAppReviewModule_ProvidesInAppReviewCounterFactory create() {
    // Returns the shared holder instance instead of allocating a new factory on every create().
    return InstanceHolder.INSTANCE;
  }

  public static InAppNotificationActionedCounter providesInAppReviewCounter() {
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.INSTANCE.providesInAppReviewCounter());
  }

  /**
   * The nested holder class defers creating INSTANCE until create() is first called, and class
   * initialization makes that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final InAppReviewModule_ProvidesInAppReviewCounterFactory INSTANCE = new InAppReviewModule_ProvidesInAppReviewCounterFactory();
  }
}
