/*
 * Gives typed access to the views of the fragment_spell_checker layout: an EditText, a check
 * button, copy, delete, share and speak images, a banner container, a guideline and an included ad
 * layout. Either inflate overload inflates the layout and passes its root to bind. bind finds each
 * required child in a fixed order, binding the included ad view first. The object exists only when
 * every lookup succeeds, so no public field is null, and the first missing id ends bind with a
 * NullPointerException.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class FragmentSpellCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad_layout; the included view's children are reached through
   * it.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding adLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button btnCheckSpell;

  /**
   * A ConstraintLayout child found by id, separate from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView copySpell;

  @NonNull
  public final ImageView deleteSpell;

  @NonNull
  public final EditText editTextSpellCheck;

  /**
   * Draws nothing; views constrained to it move when its position changes.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final ImageView shareSpell;

  @NonNull
  public final ImageView speakSpell;

  private FragmentSpellCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNativeAdLayoutBinding adLayout, @NonNull FrameLayout bannerContainer,
      @NonNull Button btnCheckSpell, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView copySpell, @NonNull ImageView deleteSpell,
      @NonNull EditText editTextSpellCheck, @NonNull Guideline midGuide,
      @NonNull ImageView shareSpell, @NonNull ImageView speakSpell) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerContainer = bannerContainer;
    this.btnCheckSpell = btnCheckSpell;
    this.constraintLayout = constraintLayout;
    this.copySpell = copySpell;
    this.deleteSpell = deleteSpell;
    this.editTextSpellCheck = editTextSpellCheck;
    this.midGuide = midGuide;
    this.shareSpell = shareSpell;
    this.speakSpell = speakSpell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpellCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpellCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root instead of the parent; when attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spell_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpellCheckerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Bound as soon as its view is found, so a missing child inside the included ad layout
      // throws from the nested bind before banner_container is checked.
      IncludeNativeAdLayoutBinding binding_adLayout = IncludeNativeAdLayoutBinding.bind(adLayout);

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnCheckSpell;
      Button btnCheckSpell = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckSpell == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.copySpell;
      ImageView copySpell = ViewBindings.findChildViewById(rootView, id);
      if (copySpell == null) {
        break missingId;
      }

      id = R.id.deleteSpell;
      ImageView deleteSpell = ViewBindings.findChildViewById(rootView, id);
      if (deleteSpell == null) {
        break missingId;
      }

      id = R.id.editTextSpellCheck;
      EditText editTextSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (editTextSpellCheck == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.shareSpell;
      ImageView shareSpell = ViewBindings.findChildViewById(rootView, id);
      if (shareSpell == null) {
        break missingId;
      }

      id = R.id.speakSpell;
      ImageView speakSpell = ViewBindings.findChildViewById(rootView, id);
      if (speakSpell == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // follows even though every lookup passed.
      return new FragmentSpellCheckerBinding((ConstraintLayout) rootView, binding_adLayout,
          bannerContainer, btnCheckSpell, constraintLayout, copySpell, deleteSpell,
          editTextSpellCheck, midGuide, shareSpell, speakSpell);
    }
    // Example: with ad_layout, banner_container and btnCheckSpell found but constraintLayout
    // absent, id holds R.id.constraintLayout and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
