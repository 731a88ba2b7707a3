/*
 * Binds the layout_adaptive_banner layout: a ConstraintLayout root with two FrameLayout children,
 * ad_view_container and relative_banner, and both are required. Creation always runs from inflate
 * to bind to the private constructor, and the resulting fields never change afterwards. Any
 * missing child stops bind with a NullPointerException that carries that child's resource name.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class LayoutAdaptiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout relativeBanner;

  /**
   * The two FrameLayout arguments share a type, so their order must match the call in bind,
   * because a swap would compile without error.
   */
  private LayoutAdaptiveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout relativeBanner) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.relativeBanner = relativeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdaptiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdaptiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the parent, if any, only
    // supplies layout params here. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_adaptive_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdaptiveBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Checked second, so when both containers are absent the error names ad_view_container and
      // not relative_banner.
      id = R.id.relative_banner;
      FrameLayout relativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (relativeBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAdaptiveBannerBinding((ConstraintLayout) rootView, adViewContainer,
          relativeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
