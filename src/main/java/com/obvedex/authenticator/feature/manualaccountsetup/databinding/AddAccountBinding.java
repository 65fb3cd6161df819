/*
 * Gives typed access to the views of the add_account layout so callers read fields instead of
 * repeating lookups. inflate builds the tree from R.layout.add_account, attaches it to a parent if
 * asked, and passes it to bind. bind finds each required child by id and calls the private
 * constructor, so bind is the only way to get an instance. The root itself is the container, so
 * getRoot and addAccountContainer return the same ConstraintLayout. If any child is absent, bind
 * throws NullPointerException naming that child's resource.
 */
package com.obvedex.authenticator.feature.manualaccountsetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvedex.authenticator.feature.manualaccountsetup.R;

public final class AddAccountBinding implements ViewBinding {
  /**
   * Same object as addAccountContainer, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAccountContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText emailEntryField;

  @NonNull
  public final TextInputLayout emailEntryLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView helpLink;

  @NonNull
  public final TextInputEditText keyEntryField;

  @NonNull
  public final TextInputLayout keyEntryLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null.
   */
  private AddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAccountContainer, @NonNull Button continueButton,
      @NonNull TextView description, @NonNull TextInputEditText emailEntryField,
      @NonNull TextInputLayout emailEntryLayout, @NonNull TextView heading,
      @NonNull TextView helpLink, @NonNull TextInputEditText keyEntryField,
      @NonNull TextInputLayout keyEntryLayout) {
    this.rootView = rootView;
    this.addAccountContainer = addAccountContainer;
    this.continueButton = continueButton;
    this.description = description;
    this.emailEntryField = emailEntryField;
    this.emailEntryLayout = emailEntryLayout;
    this.heading = heading;
    this.helpLink = helpLink;
    this.keyEntryField = keyEntryField;
    this.keyEntryLayout = keyEntryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached tree, and LayoutInflater then builds no layout
    // parameters for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.add_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, leaving id set to the
    // lookup that failed.
    missingId: {
      // The container is the root itself, so it needs no id lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout addAccountContainer = (ConstraintLayout) rootView;

      id = R.id.continue_button;
      // Assigning the generic result to a Button inserts a cast, so a view with this id but
      // another type throws ClassCastException rather than breaking out. Lookups run in a fixed
      // order and only the first missing view is reported. For example, with both description and
      // heading absent, the message names description.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_entry_field;
      TextInputEditText emailEntryField = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryField == null) {
        break missingId;
      }

      id = R.id.email_entry_layout;
      TextInputLayout emailEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.key_entry_field;
      TextInputEditText keyEntryField = ViewBindings.findChildViewById(rootView, id);
      if (keyEntryField == null) {
        break missingId;
      }

      id = R.id.key_entry_layout;
      TextInputLayout keyEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyEntryLayout == null) {
        break missingId;
      }

      // Reaches here only when all eight lookups found a view.
      return new AddAccountBinding((ConstraintLayout) rootView, addAccountContainer, continueButton,
          description, emailEntryField, emailEntryLayout, heading, helpLink, keyEntryField,
          keyEntryLayout);
    }
    // getResourceName gives the full package:id/name form, for example ending in
    // id/key_entry_layout when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
