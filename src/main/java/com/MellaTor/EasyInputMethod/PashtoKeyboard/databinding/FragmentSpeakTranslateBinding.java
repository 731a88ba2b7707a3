/*
 * Gives typed access to the views of the fragment_speak_translate layout: two language spinners
 * with flag images, a swap image, a microphone image, a RecyclerView and two included ad layouts.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds each required
 * child in a fixed order and builds the two nested ad bindings as it goes. The object is only
 * constructed when every lookup succeeds, so none of its public fields is null; the first absent
 * view ends bind with a NullPointerException naming that id.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class FragmentSpeakTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included ad_layout view; its children are reached through this object rather
   * than by searching the root.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding adLayout;

  @NonNull
  public final ImageView imgViewButtonSwapLang;

  @NonNull
  public final ImageView leftFlag;

  /**
   * A Guideline draws nothing and only serves as an anchor for constraints, so moving it shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  @NonNull
  public final RecyclerView speakRecycle;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final Spinner spinnerLangTranslateFrom;

  @NonNull
  public final Spinner spinnerLangTranslateTo;

  @NonNull
  public final ImageView translatorMic;

  private FragmentSpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNativeAdLayoutBinding adLayout,
      @NonNull ImageView imgViewButtonSwapLang, @NonNull ImageView leftFlag,
      @NonNull Guideline midGuide, @NonNull ImageView rightFlag,
      @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout,
      @NonNull RecyclerView speakRecycle, @NonNull ConstraintLayout spinnerContainer,
      @NonNull Spinner spinnerLangTranslateFrom, @NonNull Spinner spinnerLangTranslateTo,
      @NonNull ImageView translatorMic) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imgViewButtonSwapLang = imgViewButtonSwapLang;
    this.leftFlag = leftFlag;
    this.midGuide = midGuide;
    this.rightFlag = rightFlag;
    this.smallAdLayout = smallAdLayout;
    this.speakRecycle = speakRecycle;
    this.spinnerContainer = spinnerContainer;
    this.spinnerLangTranslateFrom = spinnerLangTranslateFrom;
    this.spinnerLangTranslateTo = spinnerLangTranslateTo;
    this.translatorMic = translatorMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes get no LayoutParams
    // from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; when
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakTranslateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Built right after its view is found, so a missing child inside the included ad layout
      // throws from the nested bind before the remaining ids here are checked.
      IncludeNativeAdLayoutBinding binding_adLayout = IncludeNativeAdLayoutBinding.bind(adLayout);

      id = R.id.imgView_button_swapLang;
      ImageView imgViewButtonSwapLang = ViewBindings.findChildViewById(rootView, id);
      if (imgViewButtonSwapLang == null) {
        break missingId;
      }

      id = R.id.left_flag;
      ImageView leftFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftFlag == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.right_flag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      // This layout spells the small ad include id smallAdLayout, not small_ad_layout as in the
      // notification layout; the lookup fails unless the XML id matches this spelling.
      id = R.id.smallAdLayout;
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      id = R.id.speak_recycle;
      RecyclerView speakRecycle = ViewBindings.findChildViewById(rootView, id);
      if (speakRecycle == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_from;
      Spinner spinnerLangTranslateFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateFrom == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_to;
      Spinner spinnerLangTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateTo == null) {
        break missingId;
      }

      id = R.id.translatorMic;
      ImageView translatorMic = ViewBindings.findChildViewById(rootView, id);
      if (translatorMic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups passed.
      return new FragmentSpeakTranslateBinding((ConstraintLayout) rootView, binding_adLayout,
          imgViewButtonSwapLang, leftFlag, midGuide, rightFlag, binding_smallAdLayout,
          speakRecycle, spinnerContainer, spinnerLangTranslateFrom, spinnerLangTranslateTo,
          translatorMic);
    }
    // Example: with ad_layout and imgView_button_swapLang present but left_flag absent, id holds
    // R.id.left_flag here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
