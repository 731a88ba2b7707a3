/*
 * Binds the include_very_small_native_ad_layout layout to typed references for its ad frame,
 * native ad container, inner root layout and shimmer view. Callers get an instance through
 * inflate, which inflates the layout and delegates to bind, or through bind on a view inflated
 * elsewhere. bind checks the four IDs in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned binding always has all four views.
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

/**
 * Holds four child references plus the private root; none of them change after the private
 * constructor stores them.
 */
public final class IncludeVerySmallNativeAdLayoutBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adFrame;

@NonNull
public final FrameLayout nativeAdContainerView;

@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final ShimmerFrameLayout splashShimmer;

private IncludeVerySmallNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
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
public static IncludeVerySmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static IncludeVerySmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attachToRoot false so bind receives the layout's own root rather than the
  // parent. Attaching happens afterwards only when attachToParent is true, and parent must then be
  // non-null.
  View root = inflater.inflate(R.layout.include_very_small_native_ad_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncludeVerySmallNativeAdLayoutBinding bind(@NonNull View rootView) {
  // Looks up each required view in turn; the first missing one breaks out to the throw below.
  int id;
  // Each failed lookup leaves id set to that lookup's ID before breaking out. For example, a
  // missing root_layout leaves id equal to R.id.root_layout, and splash_shimmer is never looked
  // up.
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

    // The cast requires rootView to be a ConstraintLayout; a different root type fails here with
    // ClassCastException even when all four views exist.
    return new IncludeVerySmallNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
        nativeAdContainerView, rootLayout, splashShimmer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown instead of returning null, so a caller never holds a binding with an absent view.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
