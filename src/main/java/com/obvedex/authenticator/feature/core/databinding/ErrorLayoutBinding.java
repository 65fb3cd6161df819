/*
 * Binds the error layout's views to typed fields: the inflate overloads build the view tree and
 * pass its root to bind, which finds the button, image and two text views by ID and wraps them
 * with the root. Callers fill in or react to the error screen through the public fields and place
 * it in a hierarchy through getRoot.
 */
package com.obvedex.authenticator.feature.core.databinding;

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

import com.obvedex.authenticator.feature.core.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNetworkError;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView textErrorDescription;

  @NonNull
  public final TextView textErrorHeading;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNetworkError,
      @NonNull ImageView error, @NonNull TextView textErrorDescription,
      @NonNull TextView textErrorHeading) {
    this.rootView = rootView;
    this.btnNetworkError = btnNetworkError;
    this.error = error;
    this.textErrorDescription = textErrorDescription;
    this.textErrorHeading = textErrorHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the layout's own root rather than the parent,
   * while the parent still supplies layout parameters; the root is then added by hand, which needs
   * a non-null parent.
   */
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first view not found;
    // a missing image, for instance, puts the error ID's resource name in the message.
    missingId: {
      id = R.id.btn_network_error;
      Button btnNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkError == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_error_heading;
      TextView textErrorHeading = ViewBindings.findChildViewById(rootView, id);
      if (textErrorHeading == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, btnNetworkError, error,
          textErrorDescription, textErrorHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
