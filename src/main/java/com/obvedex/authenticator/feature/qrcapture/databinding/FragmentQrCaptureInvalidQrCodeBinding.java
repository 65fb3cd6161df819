/*
 * Binds the invalid QR code layout, whose only required child is an ErrorView, and exposes that
 * child together with the FrameLayout root. inflate inflates the layout without attaching it, adds
 * it to the parent if asked, then calls bind. bind throws a NullPointerException naming the error
 * ID when that child is absent, and casts the root to FrameLayout without checking.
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

public final class FragmentQrCaptureInvalidQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  private FragmentQrCaptureInvalidQrCodeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentQrCaptureInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCaptureInvalidQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it while false defers the add. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_qr_capture_invalid_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCaptureInvalidQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new FragmentQrCaptureInvalidQrCodeBinding((FrameLayout) rootView, error);
    }
    // Reached only through break, so id here always equals R.id.error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
