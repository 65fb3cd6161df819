/*
 * Binds one row of the account list, a ConstraintLayout root holding email and passcode text
 * views. A row is created either by inflating the layout or by binding a root that already exists.
 * bind finds both text views and fails with a NullPointerException naming the first missing ID.
 */
package com.obvedex.authenticator.feature.totpui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.totpui.R;

public final class TotpListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView passcode;

  @NonNull
  public final ConstraintLayout totpAccountCard;

  private TotpListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull TextView passcode, @NonNull ConstraintLayout totpAccountCard) {
    this.rootView = rootView;
    this.email = email;
    this.passcode = passcode;
    this.totpAccountCard = totpAccountCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves the row's layout parameters against it. With attachToParent
    // false the root comes back detached, so a container that adds rows itself can take it.
    View root = inflater.inflate(R.layout.totp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotpListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.passcode;
      TextView passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      // The card is the row's root itself, so totpAccountCard and getRoot return the same view.
      ConstraintLayout totpAccountCard = (ConstraintLayout) rootView;

      return new TotpListItemBinding((ConstraintLayout) rootView, email, passcode,
          totpAccountCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
