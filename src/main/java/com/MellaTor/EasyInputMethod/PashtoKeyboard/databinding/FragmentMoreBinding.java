/*
 * Inflates the fragment_more layout, or wraps an existing root, and keeps final references to its
 * root ConstraintLayout and to each required child: image views, a banner FrameLayout, a Guideline
 * and an included layout. Every path to an instance runs through bind, which looks up the ids in a
 * fixed order. It throws a NullPointerException naming the first id that is absent, so no field of
 * a constructed instance is null. The included layout is held as an IncludeNativeAdLayoutBinding
 * built from the view found under R.id.include.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Holds the binding built from the included view, not the view itself; its inner views are
   * resolved by IncludeNativeAdLayoutBinding.bind.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding include;

  @NonNull
  public final ImageView keyboardSetting;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final ImageView shareApp;

  @NonNull
  public final ImageView speakTranslate;

  @NonNull
  public final ImageView speechToText;

  @NonNull
  public final ImageView spellChecker;

  @NonNull
  public final ImageView voiceTranslate;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull IncludeNativeAdLayoutBinding include,
      @NonNull ImageView keyboardSetting, @NonNull Guideline midGuide, @NonNull ImageView shareApp,
      @NonNull ImageView speakTranslate, @NonNull ImageView speechToText,
      @NonNull ImageView spellChecker, @NonNull ImageView voiceTranslate) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.include = include;
    this.keyboardSetting = keyboardSetting;
    this.midGuide = midGuide;
    this.shareApp = shareApp;
    this.speakTranslate = speakTranslate;
    this.speechToText = speechToText;
    this.spellChecker = spellChecker;
    this.voiceTranslate = voiceTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a container and the root
   * gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the fragment_more root, not the parent, is returned and passed
    // to bind; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a root inflated elsewhere, provided it is a ConstraintLayout whose descendants
   * carry every id checked below.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view; e.g. if
    // banner_container is missing, id is R.id.banner_container and none of the other eight ids is
    // searched.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called before keyboardSetting and the later views are looked up, so a failure inside
      // IncludeNativeAdLayoutBinding.bind stops this method at that point.
      IncludeNativeAdLayoutBinding binding_include = IncludeNativeAdLayoutBinding.bind(include);

      id = R.id.keyboardSetting;
      ImageView keyboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSetting == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      // A Guideline is an ordinary View, so it is located and required like the image views.
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.shareApp;
      ImageView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.speakTranslate;
      ImageView speakTranslate = ViewBindings.findChildViewById(rootView, id);
      if (speakTranslate == null) {
        break missingId;
      }

      id = R.id.speechToText;
      ImageView speechToText = ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      id = R.id.spellChecker;
      ImageView spellChecker = ViewBindings.findChildViewById(rootView, id);
      if (spellChecker == null) {
        break missingId;
      }

      id = R.id.voiceTranslate;
      ImageView voiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslate == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMoreBinding((ConstraintLayout) rootView, bannerContainer, binding_include,
          keyboardSetting, midGuide, shareApp, speakTranslate, speechToText, spellChecker,
          voiceTranslate);
    }
    // Converts the numeric id into its full resource name for the message, e.g.
    // "<package>:id/banner_container"; getResourceName throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
