/*
 * Gives typed access to the views of the fragment_speech_totext layout: copy, delete, microphone,
 * share and speak images, a language spinner with a flag, two inner ConstraintLayouts, an
 * EditText, a banner container and an included small ad layout. inflate produces the view tree and
 * hands its root to bind. bind looks up each required child in a fixed order and wraps the
 * included ad view in its own binding. Construction happens only after every lookup succeeds, so
 * all public fields are non-null; the first absent id ends bind with a NullPointerException.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class FragmentSpeechTotextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so addView and removeAllViews are available on it without a cast.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView lanFlag;

  @NonNull
  public final Spinner lanSpinner;

  @NonNull
  public final ConstraintLayout outputLayout;

  /**
   * Typed as EditText rather than TextView, so getText returns an Editable that can be changed in
   * place.
   */
  @NonNull
  public final EditText outputText;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  @NonNull
  public final ImageView speakIcon;

  /**
   * Typed only as View, so callers get the base View API; any widget-specific methods need a cast.
   */
  @NonNull
  public final View spinnerView;

  private FragmentSpeechTotextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView imgCopy, @NonNull ImageView imgDel,
      @NonNull ImageView imgMic, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView lanFlag, @NonNull Spinner lanSpinner,
      @NonNull ConstraintLayout outputLayout, @NonNull EditText outputText,
      @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout, @NonNull ImageView speakIcon,
      @NonNull View spinnerView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.imgCopy = imgCopy;
    this.imgDel = imgDel;
    this.imgMic = imgMic;
    this.imgShare = imgShare;
    this.inputLayout = inputLayout;
    this.lanFlag = lanFlag;
    this.lanSpinner = lanSpinner;
    this.outputLayout = outputLayout;
    this.outputText = outputText;
    this.smallAdLayout = smallAdLayout;
    this.speakIcon = speakIcon;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeechTotextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechTotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent; attaching is
    // done afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speech_totext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeechTotextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // img_copy and img_share are also ids in the notification layout; the lookup searches only
      // below this rootView, so the same id in another tree does not interfere.
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_mic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lan_flag;
      ImageView lanFlag = ViewBindings.findChildViewById(rootView, id);
      if (lanFlag == null) {
        break missingId;
      }

      id = R.id.lan_spinner;
      Spinner lanSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lanSpinner == null) {
        break missingId;
      }

      id = R.id.output_layout;
      ConstraintLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLayout == null) {
        break missingId;
      }

      id = R.id.output_text;
      EditText outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested bind checks the included ad layout's own children and can throw before
      // speak_icon and spinner_view are looked up.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      id = R.id.speak_icon;
      ImageView speakIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakIcon == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException even though every child was found.
      return new FragmentSpeechTotextBinding((ConstraintLayout) rootView, bannerContainer, imgCopy,
          imgDel, imgMic, imgShare, inputLayout, lanFlag, lanSpinner, outputLayout, outputText,
          binding_smallAdLayout, speakIcon, spinnerView);
    }
    // Example: if every view through output_text is found but small_ad_layout is absent, id holds
    // R.id.small_ad_layout and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
