/*
 * Binds the views of the authentication-methods settings layout to typed fields. inflate builds
 * the view tree from R.layout.fragment_authentication_methods and hands the root to bind; callers
 * holding an already-inflated root can call bind directly. bind looks up the heading, the two row
 * containers and the two switches by id under the root. The root itself serves as both getRoot()
 * and authenticationMethodsContainer. Either all fields are set once in the private constructor,
 * or no binding is returned and a NullPointerException names the first id that could not be found.
 */
package com.obvedex.authenticator.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.settings.R;

public final class FragmentAuthenticationMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationMethodsContainer;

  @NonNull
  public final TextView authenticationMethodsHeading;

  @NonNull
  public final LinearLayoutCompat pushNotificationContainer;

  @NonNull
  public final SwitchCompat pushNotificationSwitch;

  @NonNull
  public final LinearLayoutCompat sixDigitCodeContainer;

  @NonNull
  public final SwitchCompat sixDigitCodeSwitch;

  /**
   * Private so that instances come only from bind, after every view has been found and none is
   * null.
   */
  private FragmentAuthenticationMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationMethodsContainer,
      @NonNull TextView authenticationMethodsHeading,
      @NonNull LinearLayoutCompat pushNotificationContainer,
      @NonNull SwitchCompat pushNotificationSwitch,
      @NonNull LinearLayoutCompat sixDigitCodeContainer, @NonNull SwitchCompat sixDigitCodeSwitch) {
    this.rootView = rootView;
    this.authenticationMethodsContainer = authenticationMethodsContainer;
    this.authenticationMethodsHeading = authenticationMethodsHeading;
    this.pushNotificationContainer = pushNotificationContainer;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.sixDigitCodeContainer = sixDigitCodeContainer;
    this.sixDigitCodeSwitch = sixDigitCodeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the layout's root params are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_authentication_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationMethodsBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The layout's root doubles as the container field, so the root must be a ConstraintLayout
      // or this cast throws ClassCastException before any id is checked.
      ConstraintLayout authenticationMethodsContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and only the first missing view is reported; for example, if
      // both switches are absent, the error names push_notification_switch.
      id = R.id.authentication_methods_heading;
      TextView authenticationMethodsHeading = ViewBindings.findChildViewById(rootView, id);
      if (authenticationMethodsHeading == null) {
        break missingId;
      }

      id = R.id.push_notification_container;
      LinearLayoutCompat pushNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContainer == null) {
        break missingId;
      }

      id = R.id.push_notification_switch;
      SwitchCompat pushNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.six_digit_code_container;
      LinearLayoutCompat sixDigitCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixDigitCodeContainer == null) {
        break missingId;
      }

      id = R.id.six_digit_code_switch;
      SwitchCompat sixDigitCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sixDigitCodeSwitch == null) {
        break missingId;
      }

      return new FragmentAuthenticationMethodsBinding((ConstraintLayout) rootView,
          authenticationMethodsContainer, authenticationMethodsHeading, pushNotificationContainer,
          pushNotificationSwitch, sixDigitCodeContainer, sixDigitCodeSwitch);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
