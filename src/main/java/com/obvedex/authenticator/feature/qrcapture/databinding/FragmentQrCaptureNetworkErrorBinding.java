/*
 * Binds the network error layout: one ErrorView child held under a FrameLayout root. inflate
 * inflates without attaching, optionally adds the root to the given parent, and hands it to bind.
 * bind finds the error view by ID, throws a NullPointerException with that ID's resource name if
 * the view is absent, and otherwise casts the root and builds the binding.
 */
package com.obvedex.authenticator.feature.qrcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.core.ErrorView;
import com.obvedex.authenticator.feature.qrcapture.R;

public final class FragmentQrCaptureNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  private FragmentQrCaptureNetworkErrorBinding(@NonNull FrameLayout rootView,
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
  public static FragmentQrCaptureNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCaptureNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here. Adding the view is left
    // to the step below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_capture_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCaptureNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new FragmentQrCaptureNetworkErrorBinding((FrameLayout) rootView, error);
    }
    // With a single lookup in the block, id can only be R.id.error at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
