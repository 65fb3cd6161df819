/*
 * Binds the device-time-incorrect fragment layout, whose only required child is an ErrorView, to a
 * typed field. The inflate overloads produce the view tree and pass its root to bind, which finds
 * the ErrorView by ID and wraps both in the binding; getRoot then returns the ConstraintLayout
 * root for the fragment to display.
 */
package com.obvedex.authenticator.feature.devicetimeincorrect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.core.ErrorView;
import com.obvedex.authenticator.feature.devicetimeincorrect.R;

public final class FragmentDeviceTimeIncorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView deviceTimeIncorrect;

  private FragmentDeviceTimeIncorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView deviceTimeIncorrect) {
    this.rootView = rootView;
    this.deviceTimeIncorrect = deviceTimeIncorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTimeIncorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the layout's own root instead of the parent, while
   * the parent still supplies layout parameters; attaching is done separately and needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentDeviceTimeIncorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_time_incorrect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTimeIncorrectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the ErrorView is absent, the break skips construction and the ID kept in id is turned
    // into its resource name for the exception message.
    missingId: {
      id = R.id.device_time_incorrect;
      ErrorView deviceTimeIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeIncorrect == null) {
        break missingId;
      }

      return new FragmentDeviceTimeIncorrectBinding((ConstraintLayout) rootView,
          deviceTimeIncorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
