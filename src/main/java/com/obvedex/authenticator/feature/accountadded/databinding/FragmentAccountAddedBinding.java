/*
 * Holds typed references to the views of the fragment_account_added layout, a FrameLayout root
 * with ten child views found by id. inflate builds the view tree from the layout and passes it to
 * bind. bind looks up every child in a fixed order and either returns a binding with all of them
 * set or throws, naming the first id it could not find. Callers get the root through getRoot and
 * the children through the public final fields.
 */
package com.obvedex.authenticator.feature.accountadded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvedex.authenticator.feature.accountadded.R;

public final class FragmentAccountAddedBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts the passed view to FrameLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout accountAdded;

  @NonNull
  public final TextView accountAddedConfirmationCardMessage;

  @NonNull
  public final ImageView accountAddedConfirmationCardTick;

  @NonNull
  public final TextView accountAddedFirstScreenText;

  @NonNull
  public final LottieAnimationView accountAddedFirstScreenTick;

  @NonNull
  public final ConstraintLayout accountSetupConfirmation;

  @NonNull
  public final ImageView browser;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout returnToWeb;

  private FragmentAccountAddedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout accountAdded,
      @NonNull TextView accountAddedConfirmationCardMessage,
      @NonNull ImageView accountAddedConfirmationCardTick,
      @NonNull TextView accountAddedFirstScreenText,
      @NonNull LottieAnimationView accountAddedFirstScreenTick,
      @NonNull ConstraintLayout accountSetupConfirmation, @NonNull ImageView browser,
      @NonNull ImageView close, @NonNull TextView heading,
      @NonNull ConstraintLayout returnToWeb) {
    this.rootView = rootView;
    this.accountAdded = accountAdded;
    this.accountAddedConfirmationCardMessage = accountAddedConfirmationCardMessage;
    this.accountAddedConfirmationCardTick = accountAddedConfirmationCardTick;
    this.accountAddedFirstScreenText = accountAddedFirstScreenText;
    this.accountAddedFirstScreenTick = accountAddedFirstScreenTick;
    this.accountSetupConfirmation = accountSetupConfirmation;
    this.browser = browser;
    this.close = close;
    this.heading = heading;
    this.returnToWeb = returnToWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so the returned root is the
    // inflated layout itself and not the parent. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAddedBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still names the view that was missing.
    int id;
    // Each lookup either falls through to the next or breaks out of this labeled block. The return
    // is reached only if all ten lookups succeed.
    missingId: {
      id = R.id.account_added;
      // findChildViewById searches inside rootView's children and their descendants, not rootView
      // itself, so views nested in the ConstraintLayouts are found as well.
      ConstraintLayout accountAdded = ViewBindings.findChildViewById(rootView, id);
      if (accountAdded == null) {
        break missingId;
      }

      id = R.id.account_added_confirmation_card_message;
      TextView accountAddedConfirmationCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountAddedConfirmationCardMessage == null) {
        break missingId;
      }

      id = R.id.account_added_confirmation_card_tick;
      ImageView accountAddedConfirmationCardTick = ViewBindings.findChildViewById(rootView, id);
      if (accountAddedConfirmationCardTick == null) {
        break missingId;
      }

      id = R.id.account_added_first_screen_text;
      TextView accountAddedFirstScreenText = ViewBindings.findChildViewById(rootView, id);
      if (accountAddedFirstScreenText == null) {
        break missingId;
      }

      id = R.id.account_added_first_screen_tick;
      LottieAnimationView accountAddedFirstScreenTick = ViewBindings.findChildViewById(rootView, id);
      if (accountAddedFirstScreenTick == null) {
        break missingId;
      }

      id = R.id.account_setup_confirmation;
      ConstraintLayout accountSetupConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (accountSetupConfirmation == null) {
        break missingId;
      }

      id = R.id.browser;
      ImageView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.return_to_web;
      ConstraintLayout returnToWeb = ViewBindings.findChildViewById(rootView, id);
      if (returnToWeb == null) {
        break missingId;
      }

      return new FragmentAccountAddedBinding((FrameLayout) rootView, accountAdded,
          accountAddedConfirmationCardMessage, accountAddedConfirmationCardTick,
          accountAddedFirstScreenText, accountAddedFirstScreenTick, accountSetupConfirmation,
          browser, close, heading, returnToWeb);
    }
    // For example, if close is absent, id still holds R.id.close, so the message ends with that
    // resource's full name in package:id/close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
