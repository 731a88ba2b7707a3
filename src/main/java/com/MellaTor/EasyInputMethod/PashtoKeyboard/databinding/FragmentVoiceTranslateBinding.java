/*
 * Holds typed, non-null references to the views of the fragment_voice_translate layout, so callers
 * read fields instead of calling findViewById. Both inflate overloads lead to the three-argument
 * inflate, which inflates the layout and hands its root to bind. bind resolves every child ID in a
 * fixed order and wraps the included ad block in an IncludeSmallNativeAdLayoutBinding. Only after
 * all of that succeeds does it call the private constructor, which just stores what bind found, so
 * no field reference changes after construction.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Every field is final and non-null once an instance exists, because the constructor is private
 * and bind returns only after each lookup has succeeded.
 */
public final class FragmentVoiceTranslateBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot; it is the same view that was passed to bind, narrowed
 * to ConstraintLayout by the cast there.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout bannerContainer;

@NonNull
public final Guideline bottomGuide;

@NonNull
public final ConstraintLayout constraintLayout5;

@NonNull
public final ConstraintLayout constraintLayout6;

@NonNull
public final ConstraintLayout constraintLayout7;

@NonNull
public final ImageView imgViewCopy;

@NonNull
public final ImageView imgViewDelete;

@NonNull
public final ImageView imgViewFlagInput;

@NonNull
public final ImageView imgViewOutputCountryFlag;

@NonNull
public final ImageView imgViewShare;

@NonNull
public final ImageView imgViewSpeaker;

@NonNull
public final Button imgViewTranslateBtn;

@NonNull
public final ImageView inputCountryFlag;

@NonNull
public final ImageView inputSpeak;

@NonNull
public final EditText inputText;

@NonNull
public final LinearLayout layoutOptions;

@NonNull
public final ConstraintLayout linearLayout3;

@NonNull
public final LinearLayout linearLayout4;

@NonNull
public final LinearLayout linearLayout5;

@NonNull
public final Guideline midGuide;

@NonNull
public final ImageView outpitCountryFlag;

@NonNull
public final ScrollView scrollView2;

@NonNull
public final ScrollView scrolltwo;

/**
 * A nested binding rather than a single view: its own fields reach the ad frame, ad container,
 * inner root layout and shimmer of the included block. Its getRoot returns the view found under
 * small_ad_layout.
 */
@NonNull
public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

@NonNull
public final Spinner spinnerLanguageFrom;

@NonNull
public final Spinner spinnerOther;

@NonNull
public final TextView translatedData;

/**
 * Private so that instances come only from bind, which has already null-checked every argument; it
 * does no lookups of its own and only stores references.
 */
private FragmentVoiceTranslateBinding(@NonNull ConstraintLayout rootView,
    @NonNull FrameLayout bannerContainer, @NonNull Guideline bottomGuide,
    @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
    @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imgViewCopy,
    @NonNull ImageView imgViewDelete, @NonNull ImageView imgViewFlagInput,
    @NonNull ImageView imgViewOutputCountryFlag, @NonNull ImageView imgViewShare,
    @NonNull ImageView imgViewSpeaker, @NonNull Button imgViewTranslateBtn,
    @NonNull ImageView inputCountryFlag, @NonNull ImageView inputSpeak, @NonNull EditText inputText,
    @NonNull LinearLayout layoutOptions, @NonNull ConstraintLayout linearLayout3,
    @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
    @NonNull Guideline midGuide, @NonNull ImageView outpitCountryFlag,
    @NonNull ScrollView scrollView2, @NonNull ScrollView scrolltwo,
    @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout,
    @NonNull Spinner spinnerLanguageFrom, @NonNull Spinner spinnerOther,
    @NonNull TextView translatedData) {
  this.rootView = rootView;
  this.bannerContainer = bannerContainer;
  this.bottomGuide = bottomGuide;
  this.constraintLayout5 = constraintLayout5;
  this.constraintLayout6 = constraintLayout6;
  this.constraintLayout7 = constraintLayout7;
  this.imgViewCopy = imgViewCopy;
  this.imgViewDelete = imgViewDelete;
  this.imgViewFlagInput = imgViewFlagInput;
  this.imgViewOutputCountryFlag = imgViewOutputCountryFlag;
  this.imgViewShare = imgViewShare;
  this.imgViewSpeaker = imgViewSpeaker;
  this.imgViewTranslateBtn = imgViewTranslateBtn;
  this.inputCountryFlag = inputCountryFlag;
  this.inputSpeak = inputSpeak;
  this.inputText = inputText;
  this.layoutOptions = layoutOptions;
  this.linearLayout3 = linearLayout3;
  this.linearLayout4 = linearLayout4;
  this.linearLayout5 = linearLayout5;
  this.midGuide = midGuide;
  this.outpitCountryFlag = outpitCountryFlag;
  this.scrollView2 = scrollView2;
  this.scrolltwo = scrolltwo;
  this.smallAdLayout = smallAdLayout;
  this.spinnerLanguageFrom = spinnerLanguageFrom;
  this.spinnerOther = spinnerOther;
  this.translatedData = translatedData;
}

/**
 * Returns the same root view given to bind, not a new one, so a caller and this binding share one
 * hierarchy.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root receives no layout params from a container and is not
 * attached; a caller that adds it later must supply params.
 */
@NonNull
public static FragmentVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so that inflate returns the layout's own root, which bind needs.
  // With true it would return parent, and the cast in bind would then apply to the wrong view.
  // parent is still passed so the root gets layout params generated by it.
  View root = inflater.inflate(R.layout.fragment_voice_translate, parent, false);
  // When attachToParent is true, parent must be non-null, since addView is called on it directly;
  // the view is added only after inflation, never twice.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Precondition: rootView must be a ConstraintLayout whose descendants include every ID looked up
 * below. Otherwise the cast throws ClassCastException, or the method throws NullPointerException
 * naming the first missing ID.
 */
@NonNull
public static FragmentVoiceTranslateBinding bind(@NonNull View rootView) {
  // Looks up each required view in turn; the first missing one breaks out to the throw below.
  int id;
  // The labeled block lets any failed lookup jump to the error path with id still holding the ID
  // that failed. The return inside the block is reached only when every lookup succeeds. Example:
  // if banner_container is found but bottom_guide is not, id equals R.id.bottom_guide at the
  // break, and the message names that resource.
  missingId: {
    id = R.id.banner_container;
    // findChildViewById searches the descendants of rootView, not rootView itself, so none of
    // these IDs may belong to the root.
    FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (bannerContainer == null) {
      break missingId;
    }

    id = R.id.bottom_guide;
    Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
    if (bottomGuide == null) {
      break missingId;
    }

    id = R.id.constraintLayout5;
    ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout5 == null) {
      break missingId;
    }

    id = R.id.constraintLayout6;
    ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout6 == null) {
      break missingId;
    }

    id = R.id.constraintLayout7;
    ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout7 == null) {
      break missingId;
    }

    id = R.id.imgView_copy;
    ImageView imgViewCopy = ViewBindings.findChildViewById(rootView, id);
    if (imgViewCopy == null) {
      break missingId;
    }

    id = R.id.imgView_delete;
    ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
    if (imgViewDelete == null) {
      break missingId;
    }

    id = R.id.imgView_flag_input;
    ImageView imgViewFlagInput = ViewBindings.findChildViewById(rootView, id);
    if (imgViewFlagInput == null) {
      break missingId;
    }

    id = R.id.imgView_output_country_flag;
    ImageView imgViewOutputCountryFlag = ViewBindings.findChildViewById(rootView, id);
    if (imgViewOutputCountryFlag == null) {
      break missingId;
    }

    id = R.id.imgView_share;
    ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
    if (imgViewShare == null) {
      break missingId;
    }

    id = R.id.imgView_speaker;
    ImageView imgViewSpeaker = ViewBindings.findChildViewById(rootView, id);
    if (imgViewSpeaker == null) {
      break missingId;
    }

    id = R.id.imgView_translate_Btn;
    Button imgViewTranslateBtn = ViewBindings.findChildViewById(rootView, id);
    if (imgViewTranslateBtn == null) {
      break missingId;
    }

    id = R.id.input_country_flag;
    ImageView inputCountryFlag = ViewBindings.findChildViewById(rootView, id);
    if (inputCountryFlag == null) {
      break missingId;
    }

    id = R.id.input_speak;
    ImageView inputSpeak = ViewBindings.findChildViewById(rootView, id);
    if (inputSpeak == null) {
      break missingId;
    }

    id = R.id.input_text;
    EditText inputText = ViewBindings.findChildViewById(rootView, id);
    if (inputText == null) {
      break missingId;
    }

    id = R.id.layout_options;
    LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
    if (layoutOptions == null) {
      break missingId;
    }

    id = R.id.linearLayout3;
    ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout3 == null) {
      break missingId;
    }

    id = R.id.linearLayout4;
    LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout4 == null) {
      break missingId;
    }

    id = R.id.linearLayout5;
    LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout5 == null) {
      break missingId;
    }

    id = R.id.mid_guide;
    Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
    if (midGuide == null) {
      break missingId;
    }

    id = R.id.outpit_country_flag;
    ImageView outpitCountryFlag = ViewBindings.findChildViewById(rootView, id);
    if (outpitCountryFlag == null) {
      break missingId;
    }

    id = R.id.scrollView2;
    ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
    if (scrollView2 == null) {
      break missingId;
    }

    id = R.id.scrolltwo;
    ScrollView scrolltwo = ViewBindings.findChildViewById(rootView, id);
    if (scrolltwo == null) {
      break missingId;
    }

    id = R.id.small_ad_layout;
    // Found as a plain View because it is handed to the included layout's own bind rather than
    // stored directly.
    View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
    if (smallAdLayout == null) {
      break missingId;
    }
    // This nested bind throws its own NullPointerException if any of the ad block's four views is
    // missing. In that case that inner ID is reported, and the spinner and text lookups after it
    // never run. It also requires the included root to be a ConstraintLayout.
    IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

    id = R.id.spinner_language_from;
    Spinner spinnerLanguageFrom = ViewBindings.findChildViewById(rootView, id);
    if (spinnerLanguageFrom == null) {
      break missingId;
    }

    id = R.id.spinner_other;
    Spinner spinnerOther = ViewBindings.findChildViewById(rootView, id);
    if (spinnerOther == null) {
      break missingId;
    }

    id = R.id.translated_data;
    TextView translatedData = ViewBindings.findChildViewById(rootView, id);
    if (translatedData == null) {
      break missingId;
    }

    // The cast succeeds only for a ConstraintLayout root. Arguments must follow the constructor's
    // parameter order exactly: several parameters share a type (ConstraintLayout, ImageView,
    // LinearLayout, ScrollView), so a swap would still compile but bind the wrong views.
    return new FragmentVoiceTranslateBinding((ConstraintLayout) rootView, bannerContainer,
        bottomGuide, constraintLayout5, constraintLayout6, constraintLayout7, imgViewCopy,
        imgViewDelete, imgViewFlagInput, imgViewOutputCountryFlag, imgViewShare, imgViewSpeaker,
        imgViewTranslateBtn, inputCountryFlag, inputSpeak, inputText, layoutOptions,
        linearLayout3, linearLayout4, linearLayout5, midGuide, outpitCountryFlag, scrollView2,
        scrolltwo, binding_smallAdLayout, spinnerLanguageFrom, spinnerOther, translatedData);
  }
  // getResourceName turns the numeric ID into its package:type/name form so the message is
  // readable.
  String missingId = rootView.getResources().getResourceName(id);
  // Failing with an exception instead of returning null means no caller ever receives a partly
  // bound object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
