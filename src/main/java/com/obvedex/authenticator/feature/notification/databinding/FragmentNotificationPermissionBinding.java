/*
 * Binds the fragment_notification_permission layout to typed references for its heading,
 * description, icon and settings button, all of which are required. inflate creates the view tree
 * and passes its root to bind, which looks up each child by ID and throws an exception naming the
 * first one absent. The container field is not looked up at all: it is the root itself, cast to
 * ConstraintLayout.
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

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationPermissionDescription;

  @NonNull
  public final TextView notificationPermissionHeading;

  /**
   * Unlike the icons in the education and disable layouts, this one is checked in bind, so it is
   * never null here.
   */
  @NonNull
  public final ImageView notificationPermissionIcon;

  @NonNull
  public final Button notificationPermissionSettingsButton;

  /**
   * Refers to the same object as rootView, since bind assigns both from one cast of the root; the
   * two can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout notificationPermissionsContainer;

  private FragmentNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationPermissionDescription,
      @NonNull TextView notificationPermissionHeading,
      @NonNull ImageView notificationPermissionIcon,
      @NonNull Button notificationPermissionSettingsButton,
      @NonNull ConstraintLayout notificationPermissionsContainer) {
    this.rootView = rootView;
    this.notificationPermissionDescription = notificationPermissionDescription;
    this.notificationPermissionHeading = notificationPermissionHeading;
    this.notificationPermissionIcon = notificationPermissionIcon;
    this.notificationPermissionSettingsButton = notificationPermissionSettingsButton;
    this.notificationPermissionsContainer = notificationPermissionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.notification_permission_description;
      TextView notificationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.notification_permission_heading;
      TextView notificationPermissionHeading = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionHeading == null) {
        break missingId;
      }

      id = R.id.notification_permission_icon;
      ImageView notificationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      // An absent icon ends binding here, so this layout cannot leave out its icon the way the
      // other notification layouts can.
      if (notificationPermissionIcon == null) {
        break missingId;
      }

      id = R.id.notification_permission_settings_button;
      Button notificationPermissionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionSettingsButton == null) {
        break missingId;
      }

      // The container is the root view rather than a child, and findChildViewById does not examine
      // the root, so the container is obtained by casting instead of by lookup.
      ConstraintLayout notificationPermissionsContainer = (ConstraintLayout) rootView;

      return new FragmentNotificationPermissionBinding((ConstraintLayout) rootView,
          notificationPermissionDescription, notificationPermissionHeading,
          notificationPermissionIcon, notificationPermissionSettingsButton,
          notificationPermissionsContainer);
    }
    // id still holds the ID of the failed lookup; for example, an absent settings button gives a
    // message ending in id/notification_permission_settings_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
