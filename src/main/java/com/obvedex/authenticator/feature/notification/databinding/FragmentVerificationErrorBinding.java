/*
 * Binds the fragment_verification_error layout to its heading, description and ok button, all of
 * which are required. inflate builds the view tree, and bind looks up each child by ID, throwing
 * with the name of the first one absent.
 */
package com.obvedex.authenticator.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.notification.R;

public final class FragmentVerificationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three child references are non-null once bind returns, because any failed lookup throws
   * instead.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button ok;

  private FragmentVerificationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView heading, @NonNull Button ok) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters. Setting attachToParent to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_verification_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order description, heading, ok. If more than one is absent, the earliest
    // in that order is named.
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

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentVerificationErrorBinding((ConstraintLayout) rootView, description, heading,
          ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
