/*
 * View binding for the small blank ad tile layout, which has a single child: the very small native
 * ad include. bind finds that include by small_ad_layout, wraps it with
 * IncludeVerySmallNativeAdLayoutBinding.bind and stores the result; inflate only loads the layout
 * first. If the include is absent, bind throws NullPointerException naming small_ad_layout, and no
 * instance is made.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Holds the views of R.layout.blank_ad_layout_small, the ad tile of the home screen's horizontal
 * list: the included very small native ad layout as a nested binding. The field is non-null once
 * constructed.
 */
public final class BlankAdLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeVerySmallNativeAdLayoutBinding smallAdLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BlankAdLayoutSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeVerySmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned is the view bind received.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static BlankAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so parent still supplies layout
   * params when attachToParent is false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BlankAdLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; addView follows on the next lines.
    View root = inflater.inflate(R.layout.blank_ad_layout_small, parent, false);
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
  public static BlankAdLayoutSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so a missing-view error here always names small_ad_layout.
      id = R.id.small_ad_layout;
      // A plain View is enough, since the nested binding does the typed lookups.
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The id of an include tag is carried by the included root, which its own binding wraps.
      IncludeVerySmallNativeAdLayoutBinding binding_smallAdLayout = IncludeVerySmallNativeAdLayoutBinding.bind(smallAdLayout);

      // The root is cast only once the include is bound.
      return new BlankAdLayoutSmallBinding((ConstraintLayout) rootView, binding_smallAdLayout);
    }
    // getResourceName turns the number into package:id/small_ad_layout form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
