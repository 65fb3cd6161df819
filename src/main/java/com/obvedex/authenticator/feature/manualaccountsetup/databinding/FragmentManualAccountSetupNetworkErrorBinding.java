/*
 * Binds the network-error layout, a FrameLayout root holding one ErrorView with the id error.
 * inflate builds the tree and passes its root to bind, which looks up that single child and calls
 * the private constructor. If the child is absent, bind throws NullPointerException naming the id.
 */
package com.obvedex.authenticator.feature.manualaccountsetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.core.ErrorView;
import com.obvedex.authenticator.feature.manualaccountsetup.R;

public final class FragmentManualAccountSetupNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  private FragmentManualAccountSetupNetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualAccountSetupNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualAccountSetupNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated FrameLayout rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_manual_account_setup_network_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualAccountSetupNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error;
      // A view with this id that is not an ErrorView throws ClassCastException from the implicit
      // cast.
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // Casting a root that is not a FrameLayout throws ClassCastException.
      return new FragmentManualAccountSetupNetworkErrorBinding((FrameLayout) rootView, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
