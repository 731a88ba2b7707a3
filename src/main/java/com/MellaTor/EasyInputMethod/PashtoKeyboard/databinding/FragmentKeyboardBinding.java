/*
 * Inflates the fragment_keyboard layout, or wraps an already inflated root, and keeps final
 * references to the root ConstraintLayout and to each required child view. The four card layouts,
 * the image views, the banner container, the Guideline and the included layout are all found by id
 * in bind. Both inflate overloads end there too. bind throws a NullPointerException naming the
 * first id it cannot find, and only after every check passes does it call the private constructor.
 * The included layout under R.id.include is stored as an IncludeNativeAdLayoutBinding, not as a
 * View.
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

/**
 * Every public field is final and, on any instance, non-null, since bind rejects a layout missing
 * any of them.
 */
public final class FragmentKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ConstraintLayout backgroundsCardView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout coolThemesCardView;

  @NonNull
  public final ConstraintLayout disableCardView;

  @NonNull
  public final ConstraintLayout enableCardView;

  /**
   * Binding built from the view under R.id.include; the views inside that included layout are
   * found by IncludeNativeAdLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Required like any other child even though a Guideline draws nothing; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline midGuide;

  /**
   * Private and check-free: it trusts bind to have verified each argument, so bind is the only
   * path to an instance.
   */
  private FragmentKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ConstraintLayout backgroundsCardView, @NonNull FrameLayout bannerContainer,
      @NonNull ConstraintLayout coolThemesCardView, @NonNull ConstraintLayout disableCardView,
      @NonNull ConstraintLayout enableCardView, @NonNull IncludeNativeAdLayoutBinding include,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull Guideline midGuide) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.backgroundsCardView = backgroundsCardView;
    this.bannerContainer = bannerContainer;
    this.coolThemesCardView = coolThemesCardView;
    this.disableCardView = disableCardView;
    this.enableCardView = enableCardView;
    this.include = include;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.midGuide = midGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() in a container,
   * and no parent layout parameters are generated for the root.
   */
  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException once inflation has already happened.
   */
  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the fragment_keyboard root itself, which is
    // what bind casts; attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold every id below and which is itself a ConstraintLayout;
   * on the first missing id it throws instead of returning.
   */
  @NonNull
  public static FragmentKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so it names the failing view when a break leaves the block;
    // e.g. with arrow through arrow3 present and arrow4 absent, id is R.id.arrow4 and the
    // remaining eleven lookups are skipped.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches only the descendants of rootView and returns null on no match;
      // the assignment to ImageView casts the result, so a view of a different class under this id
      // throws ClassCastException instead of breaking.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.backgroundsCardView;
      ConstraintLayout backgroundsCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsCardView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.coolThemesCardView;
      ConstraintLayout coolThemesCardView = ViewBindings.findChildViewById(rootView, id);
      if (coolThemesCardView == null) {
        break missingId;
      }

      id = R.id.disableCardView;
      ConstraintLayout disableCardView = ViewBindings.findChildViewById(rootView, id);
      if (disableCardView == null) {
        break missingId;
      }

      id = R.id.enableCardView;
      ConstraintLayout enableCardView = ViewBindings.findChildViewById(rootView, id);
      if (enableCardView == null) {
        break missingId;
      }

      id = R.id.include;
      // Taken as a plain View because only the binding built from it is stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so anything thrown by
      // IncludeNativeAdLayoutBinding.bind surfaces before iv, iv2, iv3, iv4 or mid_guide are
      // checked.
      IncludeNativeAdLayoutBinding binding_include = IncludeNativeAdLayoutBinding.bind(include);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a missing id is always
      // reported before a root of the wrong type.
      return new FragmentKeyboardBinding((ConstraintLayout) rootView, arrow, arrow2, arrow3,
          arrow4, backgroundsCardView, bannerContainer, coolThemesCardView, disableCardView,
          enableCardView, binding_include, iv, iv2, iv3, iv4, midGuide);
    }
    // getResourceName turns the numeric id into its full name for the message, e.g.
    // "<package>:id/arrow4"; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
