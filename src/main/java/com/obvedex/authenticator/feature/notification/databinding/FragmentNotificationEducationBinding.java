/*
 * Binds the fragment_notification_education layout, whose FrameLayout root holds two
 * ConstraintLayout containers. Each container has its own heading, description, skip button and
 * use-notification button, and only the confirmation container also has an icon, which may be
 * absent. Both inflate overloads lead into bind, which resolves all ten required views and the
 * optional icon by ID before calling the private constructor. A required view that cannot be found
 * stops binding with an exception naming it, so a partly filled binding is never returned.
 */
package com.obvedex.authenticator.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.notification.R;

public final class FragmentNotificationEducationBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the other bindings. bind
   * casts to this type, so changing the layout's root type means changing this field, getRoot and
   * that cast together.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both containers are looked up as descendants of the root and both are required, so the layout
   * must contain both at the same time.
   */
  @NonNull
  public final ConstraintLayout notificationConfirmationContainer;

  @NonNull
  public final TextView notificationConfirmationDescription;

  @NonNull
  public final TextView notificationConfirmationHeading;

  /**
   * Stays null when the layout has no view with this ID; it is the only field callers must
   * null-check.
   */
  @Nullable
  public final ImageView notificationConfirmationIcon;

  @NonNull
  public final Button notificationConfirmationSkipButton;

  @NonNull
  public final Button notificationConfirmationUseNotificationButton;

  @NonNull
  public final ConstraintLayout notificationEducationContainer;

  @NonNull
  public final TextView notificationEducationDescription;

  @NonNull
  public final TextView notificationEducationHeading;

  @NonNull
  public final Button notificationEducationSkipButton;

  @NonNull
  public final Button notificationEducationUseNotificationButton;

  /**
   * Takes the views in the same order that bind resolves them. The constructor only stores them
   * and does no checks of its own.
   */
  private FragmentNotificationEducationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout notificationConfirmationContainer,
      @NonNull TextView notificationConfirmationDescription,
      @NonNull TextView notificationConfirmationHeading,
      @Nullable ImageView notificationConfirmationIcon,
      @NonNull Button notificationConfirmationSkipButton,
      @NonNull Button notificationConfirmationUseNotificationButton,
      @NonNull ConstraintLayout notificationEducationContainer,
      @NonNull TextView notificationEducationDescription,
      @NonNull TextView notificationEducationHeading,
      @NonNull Button notificationEducationSkipButton,
      @NonNull Button notificationEducationUseNotificationButton) {
    this.rootView = rootView;
    this.notificationConfirmationContainer = notificationConfirmationContainer;
    this.notificationConfirmationDescription = notificationConfirmationDescription;
    this.notificationConfirmationHeading = notificationConfirmationHeading;
    this.notificationConfirmationIcon = notificationConfirmationIcon;
    this.notificationConfirmationSkipButton = notificationConfirmationSkipButton;
    this.notificationConfirmationUseNotificationButton = notificationConfirmationUseNotificationButton;
    this.notificationEducationContainer = notificationEducationContainer;
    this.notificationEducationDescription = notificationEducationDescription;
    this.notificationEducationHeading = notificationEducationHeading;
    this.notificationEducationSkipButton = notificationEducationSkipButton;
    this.notificationEducationUseNotificationButton = notificationEducationUseNotificationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the root free for the caller to
    // add elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the addView below is the only step that
    // attaches the root. parent is still supplied so layout parameters can be derived from it, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationEducationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Required views are checked in declaration order. If both containers were absent, the
    // reported ID would be notification_confirmation_container, because it is searched first.
    missingId: {
      id = R.id.notification_confirmation_container;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when no view carries the ID.
      ConstraintLayout notificationConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.notification_confirmation_description;
      TextView notificationConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.notification_confirmation_heading;
      TextView notificationConfirmationHeading = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmationHeading == null) {
        break missingId;
      }

      // The icon is optional and may be absent in some layout variants.
      id = R.id.notification_confirmation_icon;
      // No null check follows, so an absent icon leaves id pointing at the icon's ID only until
      // the next assignment overwrites it. A later failure therefore never reports the icon.
      ImageView notificationConfirmationIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.notification_confirmation_skip_button;
      Button notificationConfirmationSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmationSkipButton == null) {
        break missingId;
      }

      id = R.id.notification_confirmation_use_notification_button;
      Button notificationConfirmationUseNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfirmationUseNotificationButton == null) {
        break missingId;
      }

      id = R.id.notification_education_container;
      ConstraintLayout notificationEducationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationEducationContainer == null) {
        break missingId;
      }

      id = R.id.notification_education_description;
      TextView notificationEducationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationEducationDescription == null) {
        break missingId;
      }

      id = R.id.notification_education_heading;
      TextView notificationEducationHeading = ViewBindings.findChildViewById(rootView, id);
      if (notificationEducationHeading == null) {
        break missingId;
      }

      id = R.id.notification_education_skip_button;
      Button notificationEducationSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEducationSkipButton == null) {
        break missingId;
      }

      id = R.id.notification_education_use_notification_button;
      Button notificationEducationUseNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEducationUseNotificationButton == null) {
        break missingId;
      }

      // Reaching this point means every required reference is non-null. Only the root cast can
      // still fail, with a ClassCastException if the root is not a FrameLayout.
      return new FragmentNotificationEducationBinding((FrameLayout) rootView,
          notificationConfirmationContainer, notificationConfirmationDescription,
          notificationConfirmationHeading, notificationConfirmationIcon,
          notificationConfirmationSkipButton, notificationConfirmationUseNotificationButton,
          notificationEducationContainer, notificationEducationDescription,
          notificationEducationHeading, notificationEducationSkipButton,
          notificationEducationUseNotificationButton);
    }
    // id holds the ID of the lookup that broke out, and getResourceName converts it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
