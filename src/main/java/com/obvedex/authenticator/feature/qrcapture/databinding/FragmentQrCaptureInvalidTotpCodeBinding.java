/*
 * Binds the invalid TOTP code layout, which has one required child, an ErrorView, under a
 * FrameLayout root. Both inflate overloads inflate without attaching and finish in bind, so the
 * same lookup covers a freshly inflated view and one inflated elsewhere. A missing error view
 * produces a NullPointerException that carries its resource name, and a root of any other type
 * fails the FrameLayout cast.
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

public final class FragmentQrCaptureInvalidTotpCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView error;

  private FragmentQrCaptureInvalidTotpCodeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentQrCaptureInvalidTotpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCaptureInvalidTotpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and the add happens separately below, so a true
    // attachToParent needs a non-null parent for that addView call.
    View root = inflater.inflate(R.layout.fragment_qr_capture_invalid_totp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCaptureInvalidTotpCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      return new FragmentQrCaptureInvalidTotpCodeBinding((FrameLayout) rootView, error);
    }
    // Only the error lookup can break out, so the name reported is always that of R.id.error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
