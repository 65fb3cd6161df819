/*
 * Holds typed references to the views of the QR capture layout, built either by inflating that
 * layout or by binding a root that was already inflated. Both inflate overloads end in bind, which
 * looks up each of the seven children by ID in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID. An instance is built only when every lookup
 * succeeds. The root must be a FrameLayout, because bind casts it without checking.
 */
package com.obvedex.authenticator.feature.qrcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvedex.authenticator.feature.qrcapture.BoundingBoxOverlayView;
import com.obvedex.authenticator.feature.qrcapture.R;

/**
 * Every field is final and set only by the private constructor, so a binding cannot be repointed;
 * a newly inflated layout needs a new binding.
 */
public final class FragmentQrCaptureBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than as
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final View cameraTarget;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final BoundingBoxOverlayView overlay;

  @NonNull
  public final PreviewView viewfinder;

  private FragmentQrCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull View cameraTarget,
      @NonNull TextView instructions, @NonNull TextView learnMore,
      @NonNull ProgressBar loadingSpinner, @NonNull BoundingBoxOverlayView overlay,
      @NonNull PreviewView viewfinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cameraTarget = cameraTarget;
    this.instructions = instructions;
    this.learnMore = learnMore;
    this.loadingSpinner = loadingSpinner;
    this.overlay = overlay;
    this.viewfinder = viewfinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root and leaves the add to the step below. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_qr_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit. Because id is reassigned
    // before each lookup, break leaves it holding the failing ID. For example, if camera_container
    // is found but camera_target is not, id equals R.id.camera_target when control reaches the
    // throw.
    missingId: {
      id = R.id.camera_container;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.camera_target;
      View cameraTarget = ViewBindings.findChildViewById(rootView, id);
      if (cameraTarget == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.overlay;
      BoundingBoxOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.viewfinder;
      PreviewView viewfinder = ViewBindings.findChildViewById(rootView, id);
      if (viewfinder == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven children are found, and it throws
      // ClassCastException if the layout's root is some other type.
      return new FragmentQrCaptureBinding((FrameLayout) rootView, cameraContainer, cameraTarget,
          instructions, learnMore, loadingSpinner, overlay, viewfinder);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    // Callers see an unchecked NullPointerException when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
