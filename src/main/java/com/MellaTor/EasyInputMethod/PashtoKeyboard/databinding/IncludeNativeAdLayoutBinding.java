/*
 * Binds the include_native_ad_layout layout to typed references for its ad frame, native ad
 * container, inner root layout and shimmer view. Either inflate overload funnels into the
 * three-argument form, which inflates the layout and passes its root to bind. bind checks all four
 * IDs in order and only then builds the object through the private constructor. The structure and
 * failure path match IncludeSmallNativeAdLayoutBinding's; only the inflated layout differs.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncludeNativeAdLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adFrame;

@NonNull
public final FrameLayout nativeAdContainerView;

/**
 * Found by ID beneath rootView, so it is a separate view from rootView: findChildViewById skips
 * the view it searches from.
 */
@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final ShimmerFrameLayout splashShimmer;

private IncludeNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout adFrame, @NonNull FrameLayout nativeAdContainerView,
    @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout splashShimmer) {
  this.rootView = rootView;
  this.adFrame = adFrame;
  this.nativeAdContainerView = nativeAdContainerView;
  this.rootLayout = rootLayout;
  this.splashShimmer = splashShimmer;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static IncludeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static IncludeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so that bind receives this layout's root. Attaching happens separately
  // below, and only when attachToParent is true, which then requires a non-null parent.
  View root = inflater.inflate(R.layout.include_native_ad_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncludeNativeAdLayoutBinding bind(@NonNull View rootView) {
  // Looks up each required view in turn; the first missing one breaks out to the throw below.
  int id;
  missingId: {
    id = R.id.adFrame;
    FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
    if (adFrame == null) {
      break missingId;
    }

    id = R.id.native_adContainerView;
    FrameLayout nativeAdContainerView = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdContainerView == null) {
      break missingId;
    }

    id = R.id.root_layout;
    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout == null) {
      break missingId;
    }

    id = R.id.splash_shimmer;
    ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
    if (splashShimmer == null) {
      break missingId;
    }

    // Reached only after all four lookups succeed; rootView must also be a ConstraintLayout, or
    // the cast throws.
    return new IncludeNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
        nativeAdContainerView, rootLayout, splashShimmer);
  }
  // id holds the first ID that failed. For example, it is R.id.native_adContainerView when adFrame
  // was found but the container was not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
