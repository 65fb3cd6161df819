/*
 * Binds the views of the fragment_onboarding_carousel layout: inflate builds the tree, then bind
 * finds description, heading and illustration in that order. It throws with the name of the first
 * one missing. The vertical guideline is looked up without a check, so it can be null, and the
 * root is cast to ConstraintLayout.
 */
package com.obvedex.authenticator.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.onboarding.R;

public final class FragmentOnboardingCarouselBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView heading;

  public final ImageView illustration;

  public final Guideline verticalGuideline;

  private FragmentOnboardingCarouselBinding(ConstraintLayout rootView,
      TextView description, TextView heading, ImageView illustration,
      Guideline verticalGuideline) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.illustration = illustration;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params. The explicit
    // addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_onboarding_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingCarouselBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // Optional view: a missing guideline yields a null field, not an exception.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline);

      // A root of any other type throws ClassCastException here.
      return new FragmentOnboardingCarouselBinding((ConstraintLayout) rootView, description,
          heading, illustration, verticalGuideline);
    }
    // Reached only through break. getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
