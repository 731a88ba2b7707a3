/*
 * View binding for the exit bottom sheet layout. bind finds CancelBtn, adFramee and exitBtn by id,
 * in that order, and keeps each in a final field; inflate loads the layout first. The layout has
 * no includes, so every field is a plain view. A missing id stops bind with a NullPointerException
 * that names it, so a binding never exists without all three views.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Holds the views of R.layout.dialog_exit_bottom_sheat: the frame MainActivity fills with a native
 * ad, and the Cancel and Exit buttons. Field names follow the ids as written, so CancelBtn keeps
 * its capital letter. All fields are non-null once constructed.
 */
public final class DialogExitBottomSheatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button CancelBtn;

  @NonNull
  public final FrameLayout adFramee;

  @NonNull
  public final Button exitBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogExitBottomSheatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button CancelBtn, @NonNull FrameLayout adFramee, @NonNull Button exitBtn) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.adFramee = adFramee;
    this.exitBtn = exitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so parent still supplies layout
   * params when attachToParent is false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_bottom_sheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in the order below, and only the first missing one is reported. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogExitBottomSheatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CancelBtn;
      // CancelBtn is checked first, so when several ids are missing the message names it.
      Button CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelBtn == null) {
        break missingId;
      }

      id = R.id.adFramee;
      // The generic result is cast to FrameLayout at this assignment, so a view of another type
      // with this id throws ClassCastException.
      FrameLayout adFramee = ViewBindings.findChildViewById(rootView, id);
      if (adFramee == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogExitBottomSheatBinding((ConstraintLayout) rootView, CancelBtn, adFramee,
          exitBtn);
    }
    // Resolves the last id tried, the one that failed, to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
