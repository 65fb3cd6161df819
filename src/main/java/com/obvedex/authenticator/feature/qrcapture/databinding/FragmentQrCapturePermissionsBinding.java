/*
 * Binds the camera permission layout: a button, an image, two text views, and the ConstraintLayout
 * root. bind looks up the four children in order and throws a NullPointerException naming the
 * first ID it cannot find; the root itself needs no lookup. Both inflate overloads inflate without
 * attaching and end in bind, so a view inflated elsewhere can be passed straight to bind.
 */
package com.obvedex.authenticator.feature.qrcapture.databinding;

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

import com.obvedex.authenticator.feature.qrcapture.R;

public final class FragmentQrCapturePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appPermissionsButton;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  /**
   * The same object as rootView, exposed publicly under its layout ID; otherwise getRoot is the
   * only way to reach it.
   */
  @NonNull
  public final ConstraintLayout permissionsContainer;

  private FragmentQrCapturePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appPermissionsButton, @NonNull ImageView camera,
      @NonNull TextView description, @NonNull TextView heading,
      @NonNull ConstraintLayout permissionsContainer) {
    this.rootView = rootView;
    this.appPermissionsButton = appPermissionsButton;
    this.camera = camera;
    this.description = description;
    this.heading = heading;
    this.permissionsContainer = permissionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCapturePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCapturePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_qr_capture_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCapturePermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_permissions_button;
      Button appPermissionsButton = ViewBindings.findChildViewById(rootView, id);
      if (appPermissionsButton == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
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

      // No lookup or null check is needed because the container is the root view itself. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout permissionsContainer = (ConstraintLayout) rootView;

      return new FragmentQrCapturePermissionsBinding((ConstraintLayout) rootView,
          appPermissionsButton, camera, description, heading, permissionsContainer);
    }
    // id holds whichever of the four lookups failed. For example, it holds R.id.description if the
    // button and image were found but the description lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
