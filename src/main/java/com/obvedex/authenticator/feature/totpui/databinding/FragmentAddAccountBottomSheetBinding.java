/*
 * Wraps the add-account bottom sheet layout, holding typed references to its root LinearLayout and
 * its two buttons. Callers can use either inflate method, and both end in bind, or they can call
 * bind on a view they already inflated. bind looks up each required child by ID and throws if one
 * is missing, so a returned instance always has non-null buttons.
 */
package com.obvedex.authenticator.feature.totpui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.totpui.R;

public final class FragmentAddAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterKey;

  @NonNull
  public final Button scanQrCode;

  private FragmentAddAccountBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button enterKey, @NonNull Button scanQrCode) {
    this.rootView = rootView;
    this.enterKey = enterKey;
    this.scanQrCode = scanQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for resolving layout
    // parameters. Attaching is done below by hand, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. The exception message below turns that ID into a resource
    // name.
    missingId: {
      id = R.id.enter_key;
      Button enterKey = ViewBindings.findChildViewById(rootView, id);
      if (enterKey == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      Button scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      return new FragmentAddAccountBottomSheetBinding((LinearLayout) rootView, enterKey, scanQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
