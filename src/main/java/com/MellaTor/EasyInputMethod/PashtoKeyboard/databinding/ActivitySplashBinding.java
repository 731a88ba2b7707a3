/*
 * View binding for the splash layout. inflate loads the layout, and bind finds the Get Started
 * button, the native ad include and the Lottie view, in that order, storing each in a final field.
 * The include's root is handed to IncludeNativeAdLayoutBinding.bind, and include keeps that
 * binding rather than the raw view. Any failed lookup throws NullPointerException with that id's
 * name, so no instance exists with a view missing.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.activity_splash: the Get Started button (GONE until SplashActivity
 * reveals it), the included native ad layout as a nested binding, and the Lottie view. All fields
 * are non-null once constructed.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStartedImageView;

  @NonNull
  public final IncludeNativeAdLayoutBinding include;

  @NonNull
  public final LottieAnimationView lottieAnimationMain;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getStartedImageView, @NonNull IncludeNativeAdLayoutBinding include,
      @NonNull LottieAnimationView lottieAnimationMain) {
    this.rootView = rootView;
    this.getStartedImageView = getStartedImageView;
    this.include = include;
    this.lottieAnimationMain = lottieAnimationMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, typed as ConstraintLayout.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so parent still supplies layout
   * params when attachToParent is false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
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
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.get_started_image_view;
      Button getStartedImageView = ViewBindings.findChildViewById(rootView, id);
      if (getStartedImageView == null) {
        // Exits with id holding get_started_image_view, the first id checked.
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, because only the nested binding needs its type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The id of an include tag is carried by the included root, which its own binding wraps.
      IncludeNativeAdLayoutBinding binding_include = IncludeNativeAdLayoutBinding.bind(include);

      // Looked up only after the nested bind returns, so an exception thrown there leaves before
      // this lookup.
      id = R.id.lottie_animation_main;
      LottieAnimationView lottieAnimationMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationMain == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, getStartedImageView,
          binding_include, lottieAnimationMain);
    }
    // Turns the id number into its full resource name for the message, for example one ending in
    // id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
