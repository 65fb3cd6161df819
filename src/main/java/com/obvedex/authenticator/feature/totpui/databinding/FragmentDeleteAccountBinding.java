/*
 * Binds the delete-account layout, a LinearLayout root holding cancel and confirm buttons and a
 * text view. Both inflate methods lead into bind. bind finds the three children by ID in a fixed
 * order and either returns them together or throws a NullPointerException naming the first one not
 * found.
 */
package com.obvedex.authenticator.feature.totpui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.totpui.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteAccountCancel;

  @NonNull
  public final Button deleteAccountConfirm;

  @NonNull
  public final TextView deleteAccountText;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteAccountCancel, @NonNull Button deleteAccountConfirm,
      @NonNull TextView deleteAccountText) {
    this.rootView = rootView;
    this.deleteAccountCancel = deleteAccountCancel;
    this.deleteAccountConfirm = deleteAccountConfirm;
    this.deleteAccountText = deleteAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block any failed lookup jumps past the return to the error path, so the
    // constructor is reached only when all three views were found.
    missingId: {
      id = R.id.delete_account_cancel;
      Button deleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCancel == null) {
        break missingId;
      }

      id = R.id.delete_account_confirm;
      Button deleteAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirm == null) {
        break missingId;
      }

      id = R.id.delete_account_text;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((LinearLayout) rootView, deleteAccountCancel,
          deleteAccountConfirm, deleteAccountText);
    }
    // For example, if delete_account_confirm is absent, id still holds that ID from the assignment
    // before its lookup. The message then ends with its full resource name in
    // package:id/delete_account_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
