/*
 * Binds the manual account setup screen, a FrameLayout root holding a nested add-account layout
 * and a loading spinner. bind finds the nested layout's root by the add_account id and hands it to
 * AddAccountBinding.bind, which checks that layout's own children. A missing add_account view or
 * loading_spinner throws NullPointerException naming the id.
 */
package com.obvedex.authenticator.feature.manualaccountsetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.manualaccountsetup.R;

public final class FragmentManualAccountSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding rather than a view; its getRoot is the view found under the add_account id.
   */
  @NonNull
  public final AddAccountBinding addAccount;

  @NonNull
  public final ProgressBar loadingSpinner;

  private FragmentManualAccountSetupBinding(@NonNull FrameLayout rootView,
      @NonNull AddAccountBinding addAccount, @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualAccountSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false for the same reason as in AddAccountBinding: bind must receive the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_manual_account_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualAccountSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_account;
      View addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }
      // The nested bind runs before the spinner lookup. A missing child inside add_account
      // therefore throws from AddAccountBinding.bind, naming that child, even if the spinner is
      // also missing.
      AddAccountBinding binding_addAccount = AddAccountBinding.bind(addAccount);

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentManualAccountSetupBinding((FrameLayout) rootView, binding_addAccount,
          loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
