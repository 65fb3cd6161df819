/*
 * Binds the views of the fragment_onboarding layout to typed fields: inflate builds the view tree,
 * and bind looks up each child by id. It fails fast with the resource name of the first required
 * view it cannot find. The root must be a ConstraintLayout. The button area, dot tabs, pager and
 * both buttons are required, while the vertical guideline may be absent and then stays null.
 */
package com.obvedex.authenticator.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvedex.authenticator.feature.onboarding.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout buttonArea;

  public final TabLayout carouselDots;

  public final ViewPager2 carouselPager;

  public final Button enterKey;

  public final Button scanQrCode;

  public final Guideline verticalGuideline;

  private FragmentOnboardingBinding(ConstraintLayout rootView,
      LinearLayout buttonArea, TabLayout carouselDots,
      ViewPager2 carouselPager, Button enterKey, Button scanQrCode,
      Guideline verticalGuideline) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.carouselDots = carouselDots;
    this.carouselPager = carouselPager;
    this.enterKey = enterKey;
    this.scanQrCode = scanQrCode;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps it from
    // attaching. The add happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_area;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.carousel_dots;
      TabLayout carouselDots = ViewBindings.findChildViewById(rootView, id);
      if (carouselDots == null) {
        break missingId;
      }

      id = R.id.carousel_pager;
      ViewPager2 carouselPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselPager == null) {
        break missingId;
      }

      id = R.id.enter_key;
      Button enterKey = ViewBindings.findChildViewById(rootView, id);
      if (enterKey == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      Button scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      // No null check here: the guideline is optional, and a missing one leaves the field null
      // instead of throwing.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline);

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, buttonArea, carouselDots,
          carouselPager, enterKey, scanQrCode, verticalGuideline);
    }
    // id still holds the lookup that failed. For example, if button_area is found but
    // carousel_dots is not, the message names carousel_dots and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
