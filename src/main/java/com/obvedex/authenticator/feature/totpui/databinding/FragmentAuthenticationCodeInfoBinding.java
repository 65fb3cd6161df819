/*
 * Holds typed references to the authentication-code info screen: a confirm button, heading and
 * description text, an icon, and a guideline that some layouts may lack. Both inflate methods
 * inflate the layout and hand the root to bind. bind checks the four required views in order and
 * throws an exception naming the first one that is absent. The guideline is looked up without a
 * check and may be stored as null.
 */
package com.obvedex.authenticator.feature.totpui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.totpui.R;

public final class FragmentAuthenticationCodeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView icon;

  /**
   * Null when the inflated layout variant has no view with this ID, so every caller has to check
   * it before use.
   */
  @Nullable
  public final Guideline verticalGuideline;

  private FragmentAuthenticationCodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull TextView description, @NonNull TextView heading,
      @NonNull ImageView icon, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.description = description;
    this.heading = heading;
    this.icon = icon;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for a caller that adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's XML layout parameters be resolved against it, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_authentication_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationCodeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.vertical_guideline);

      // The casts assume the layout's root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException rather than with the missing-view exception.
      return new FragmentAuthenticationCodeInfoBinding((ConstraintLayout) rootView, confirm,
          description, heading, icon, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
