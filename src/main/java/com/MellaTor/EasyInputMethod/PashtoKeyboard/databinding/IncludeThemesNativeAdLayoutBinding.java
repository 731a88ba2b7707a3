/*
 * Binds the include_themes_native_ad_layout layout to typed references for the ad frame, native ad
 * container, inner root layout and shimmer view. Both inflate overloads inflate that layout and
 * pass its root to bind. bind resolves the four IDs in order, breaking to a NullPointerException
 * that names the first missing one, and constructs the object only when all four are found.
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
 * Every field is final and non-null after construction, since the private constructor is reached
 * only from bind once its four lookups succeed.
 */
public final class IncludeThemesNativeAdLayoutBinding implements ViewBinding {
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

private IncludeThemesNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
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
public static IncludeThemesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and no attaching, so the returned root has no layout params from
  // any container.
  return inflate(inflater, null, false);
}

@NonNull
public static IncludeThemesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false keeps the returned view as this layout's root, which is the
  // view bind casts. Attaching by hand below then needs a non-null parent whenever attachToParent
  // is true.
  View root = inflater.inflate(R.layout.include_themes_native_ad_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncludeThemesNativeAdLayoutBinding bind(@NonNull View rootView) {
  // Looks up each required view in turn; the first missing one breaks out to the throw below.
  int id;
  missingId: {
    // adFrame is checked first, so if it and any later view are both missing, the message names
    // adFrame.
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

    return new IncludeThemesNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
        nativeAdContainerView, rootLayout, splashShimmer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message carries the resource name from getResourceName rather than the raw integer, so the
  // missing view can be found in the layout.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
