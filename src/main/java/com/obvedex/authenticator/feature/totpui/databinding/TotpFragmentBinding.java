/*
 * Gives the TOTP list screen typed access to its views: the account recycler, the add-account
 * button, the code progress container with its refresh text and progress bar, an info button, the
 * toolbar and the root container. Inflating always goes through bind, which checks seven child IDs
 * one after another and throws an exception naming the first missing one. The root container is
 * taken from the root view itself rather than searched for. The fields are final and set once in
 * the private constructor, so a binding never changes which views it points to.
 */
package com.obvedex.authenticator.feature.totpui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvedex.authenticator.feature.totpui.R;

public final class TotpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountPasscodeRecycler;

  @NonNull
  public final ExtendedFloatingActionButton addAnotherAccount;

  @NonNull
  public final ConstraintLayout codeProgressContainer;

  @NonNull
  public final TextView codeRefresh;

  @NonNull
  public final ImageButton moreInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * Same object as the value getRoot returns, because it is set from rootView and not found by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout totpContainer;

  private TotpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountPasscodeRecycler,
      @NonNull ExtendedFloatingActionButton addAnotherAccount,
      @NonNull ConstraintLayout codeProgressContainer, @NonNull TextView codeRefresh,
      @NonNull ImageButton moreInfo, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolBar, @NonNull ConstraintLayout totpContainer) {
    this.rootView = rootView;
    this.accountPasscodeRecycler = accountPasscodeRecycler;
    this.addAnotherAccount = addAnotherAccount;
    this.codeProgressContainer = codeProgressContainer;
    this.codeRefresh = codeRefresh;
    this.moreInfo = moreInfo;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.totpContainer = totpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and its XML layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked. With attachToParent
    // false, the caller decides when the root joins a view hierarchy.
    View root = inflater.inflate(R.layout.totp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotpFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path after the block can report which
    // view was not found.
    int id;
    missingId: {
      id = R.id.account_passcode_recycler;
      RecyclerView accountPasscodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountPasscodeRecycler == null) {
        break missingId;
      }

      id = R.id.add_another_account;
      ExtendedFloatingActionButton addAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAccount == null) {
        break missingId;
      }

      id = R.id.code_progress_container;
      ConstraintLayout codeProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeProgressContainer == null) {
        break missingId;
      }

      id = R.id.code_refresh;
      TextView codeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (codeRefresh == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is the last required lookup. The exception names only one ID, so if several views are
      // missing, only the earliest in this order is reported.
      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so this step cannot trigger the missing-view
      // error. A root that is not a ConstraintLayout fails on this cast instead.
      ConstraintLayout totpContainer = (ConstraintLayout) rootView;

      return new TotpFragmentBinding((ConstraintLayout) rootView, accountPasscodeRecycler,
          addAnotherAccount, codeProgressContainer, codeRefresh, moreInfo, progressBar, toolBar,
          totpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
