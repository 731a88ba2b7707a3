/*
 * Inflates the fragment_keyboard_background layout, or wraps an existing one, and keeps final
 * references to its root ConstraintLayout and to each required child, among them buttons, images,
 * a LottieAnimationView and a Guideline. Both inflate overloads funnel into bind, which checks the
 * ids in a fixed order and throws a NullPointerException naming the first absent one. Because of
 * that, a constructed instance never holds a null field. The ad_layout child is kept only as an
 * IncludeNativeAdLayoutBinding built from the found view.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentKeyboardBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the view under R.id.ad_layout, the first id bind checks; the found View itself is
   * not stored.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding adLayout;

  @NonNull
  public final Button apply;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button change;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Button insertImage;

  @NonNull
  public final TextView insertPhotoText;

  @NonNull
  public final LottieAnimationView lottieAnimationTheme;

  /**
   * A Guideline is an ordinary View in the hierarchy, so it is resolved and required like the
   * other children.
   */
  @NonNull
  public final Guideline midGuide;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentKeyboardBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNativeAdLayoutBinding adLayout, @NonNull Button apply,
      @NonNull ImageView backgroundImage, @NonNull Button change, @NonNull ImageView imageView8,
      @NonNull Button insertImage, @NonNull TextView insertPhotoText,
      @NonNull LottieAnimationView lottieAnimationTheme, @NonNull Guideline midGuide) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.apply = apply;
    this.backgroundImage = backgroundImage;
    this.change = change;
    this.imageView8 = imageView8;
    this.insertImage = insertImage;
    this.insertPhotoText = insertPhotoText;
    this.lottieAnimationTheme = lottieAnimationTheme;
    this.midGuide = midGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentKeyboardBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_keyboard_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout whose
   * descendants carry every id checked below.
   */
  @NonNull
  public static FragmentKeyboardBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Because ad_layout is checked first, a failure in it or in
      // IncludeNativeAdLayoutBinding.bind stops this method before apply or any later view is
      // looked up.
      IncludeNativeAdLayoutBinding binding_adLayout = IncludeNativeAdLayoutBinding.bind(adLayout);

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.change;
      Button change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.insertImage;
      Button insertImage = ViewBindings.findChildViewById(rootView, id);
      if (insertImage == null) {
        break missingId;
      }

      id = R.id.insert_photo_text;
      TextView insertPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (insertPhotoText == null) {
        break missingId;
      }

      id = R.id.lottieAnimation_theme;
      LottieAnimationView lottieAnimationTheme = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTheme == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      // Last lookup: reaching the constructor call means all nine checks, ad_layout through
      // mid_guide, found a view.
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong type is noticed after the ids, not
      // before.
      return new FragmentKeyboardBackgroundBinding((ConstraintLayout) rootView, binding_adLayout,
          apply, backgroundImage, change, imageView8, insertImage, insertPhotoText,
          lottieAnimationTheme, midGuide);
    }
    // e.g. if insertImage is the first missing view, id is R.id.insertImage here and the exception
    // message ends with its entry name, id/insertImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
