/*
 * Binds the fragment_verification layout to typed references for an account label, a title,
 * confirm and deny buttons, a details container, a guideline and a circular progress indicator.
 * Every child is required: bind resolves them by ID in a fixed order and throws, naming the first
 * one it cannot find. The verificationContainer field is the root itself, reached by casting
 * rather than by lookup. Both inflate overloads create the view tree and then delegate to bind.
 */
package com.obvedex.authenticator.feature.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvedex.authenticator.feature.notification.R;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final ConstraintLayout details;

  /**
   * Bound like any other required child, so removing or renaming the guideline in the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The view with this ID must be a CircularProgressIndicator or a subclass of it, or assigning
   * the generic lookup result fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout verificationContainer;

  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull Button confirmButton, @NonNull Button denyButton,
      @NonNull ConstraintLayout details, @NonNull Guideline guideline,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView title,
      @NonNull ConstraintLayout verificationContainer) {
    this.rootView = rootView;
    this.account = account;
    this.confirmButton = confirmButton;
    this.denyButton = denyButton;
    this.details = details;
    this.guideline = guideline;
    this.loadingIndicator = loadingIndicator;
    this.title = title;
    this.verificationContainer = verificationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order account, confirmButton, denyButton, details, guideline,
    // loadingIndicator, title. If several are absent, the first in this sequence is the one
    // reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.denyButton;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.details;
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root-level container is obtained by
      // a cast.
      ConstraintLayout verificationContainer = (ConstraintLayout) rootView;

      return new FragmentVerificationBinding((ConstraintLayout) rootView, account, confirmButton,
          denyButton, details, guideline, loadingIndicator, title, verificationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
