/*
 * Wraps the fragment_disable_notifications layout in a binding that holds typed references to its
 * heading, description, optional icon and two buttons. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID and hands the results to the private constructor. Every reference is
 * final, so the binding reflects the view tree as it stood when bind ran.
 */
package com.obvedex.authenticator.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.notification.R;

public final class FragmentDisableNotificationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueWithPushNotificationsButton;

  @NonNull
  public final TextView disableNotificationsDescription;

  @NonNull
  public final TextView disableNotificationsHeading;

  /**
   * Null when the layout in use has no view with this ID. Callers must check it before use, unlike
   * the other fields, which bind guarantees are set.
   */
  @Nullable
  public final ImageView disableNotificationsIcon;

  @NonNull
  public final Button disableNotificationsSettingsButton;

  private FragmentDisableNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueWithPushNotificationsButton,
      @NonNull TextView disableNotificationsDescription,
      @NonNull TextView disableNotificationsHeading, @Nullable ImageView disableNotificationsIcon,
      @NonNull Button disableNotificationsSettingsButton) {
    this.rootView = rootView;
    this.continueWithPushNotificationsButton = continueWithPushNotificationsButton;
    this.disableNotificationsDescription = disableNotificationsDescription;
    this.disableNotificationsHeading = disableNotificationsHeading;
    this.disableNotificationsIcon = disableNotificationsIcon;
    this.disableNotificationsSettingsButton = disableNotificationsSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters, while attaching is left to the
    // explicit addView below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_disable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisableNotificationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the view that was not found. If several views are absent, the first one in this order is
    // reported.
    missingId: {
      id = R.id.continue_with_push_notifications_button;
      Button continueWithPushNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithPushNotificationsButton == null) {
        break missingId;
      }

      id = R.id.disable_notifications_description;
      TextView disableNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (disableNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.disable_notifications_heading;
      TextView disableNotificationsHeading = ViewBindings.findChildViewById(rootView, id);
      if (disableNotificationsHeading == null) {
        break missingId;
      }

      // The icon is optional and may be absent in some layout variants.
      id = R.id.disable_notifications_icon;
      ImageView disableNotificationsIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.disable_notifications_settings_button;
      Button disableNotificationsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (disableNotificationsSettingsButton == null) {
        break missingId;
      }

      return new FragmentDisableNotificationsBinding((ConstraintLayout) rootView,
          continueWithPushNotificationsButton, disableNotificationsDescription,
          disableNotificationsHeading, disableNotificationsIcon,
          disableNotificationsSettingsButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, an
    // absent heading gives a message ending in id/disable_notifications_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
