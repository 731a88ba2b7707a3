/*
 * Inflates the fragment_home layout, or wraps one inflated elsewhere, and keeps typed final
 * references to the root ConstraintLayout and to each required child view. Both inflate overloads
 * end in bind, which looks up every id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. An instance therefore exists only when every lookup succeeded. The
 * nativeAd child is kept as an IncludeNativeAdLayoutBinding rather than as a View. All references
 * are set once in the private constructor, so one instance always points at one view tree.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Implements ViewBinding through getRoot alone; every other member is a field, the private
 * constructor or a static factory.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null on any instance, because bind throws before construction
   * if the matching lookup returns null.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ConstraintLayout backgroundsCardView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ConstraintLayout enableKeyboardCardView;

  @NonNull
  public final TextView features;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView keyboardOptions;

  @NonNull
  public final TextView keyboardTxt;

  /**
   * Holds the binding built from the view found under R.id.nativeAd, not that view itself; the
   * views inside it are looked up by IncludeNativeAdLayoutBinding.bind rather than here.
   */
  @NonNull
  public final IncludeNativeAdLayoutBinding nativeAd;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final EditText textView;

  /**
   * Private, so bind is the only way to obtain an instance; it stores its arguments and checks
   * nothing itself.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ConstraintLayout backgroundsCardView, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView cross, @NonNull ConstraintLayout enableKeyboardCardView,
      @NonNull TextView features, @NonNull RecyclerView horizontalRecyclerView,
      @NonNull ImageView imageView2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView keyboardOptions, @NonNull TextView keyboardTxt,
      @NonNull IncludeNativeAdLayoutBinding nativeAd, @NonNull TextView seeAll,
      @NonNull ConstraintLayout textLayout, @NonNull EditText textView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.backgroundsCardView = backgroundsCardView;
    this.bannerContainer = bannerContainer;
    this.cross = cross;
    this.enableKeyboardCardView = enableKeyboardCardView;
    this.features = features;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imageView2 = imageView2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.keyboardOptions = keyboardOptions;
    this.keyboardTxt = keyboardTxt;
    this.nativeAd = nativeAd;
    this.seeAll = seeAll;
    this.textLayout = textLayout;
    this.textView = textView;
  }

  /**
   * Returns the root passed to bind; when built through inflate this is the top view of
   * fragment_home, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are generated
   * for the root and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and
    // handed to bind; a non-null parent only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, provided it is a ConstraintLayout whose descendants carry
   * every id checked below; otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the one that failed;
    // e.g. if arrow and arrow1 are found but arrow2 is not, id is R.id.arrow2 and no later view is
    // searched.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; the typed assignment casts the result, so a view of another
      // class under this id throws ClassCastException instead of breaking.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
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

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.enableKeyboardCardView;
      ConstraintLayout enableKeyboardCardView = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboardCardView == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.keyboardOptions;
      TextView keyboardOptions = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOptions == null) {
        break missingId;
      }

      id = R.id.keyboard_txt;
      TextView keyboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTxt == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Looked up as a plain View because only the binding built from it is kept.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything IncludeNativeAdLayoutBinding.bind throws
      // for the included view surfaces before seeAll, textLayout or textView are checked.
      IncludeNativeAdLayoutBinding binding_nativeAd = IncludeNativeAdLayoutBinding.bind(nativeAd);

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      EditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a root
      // of the wrong type could raise ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arrow, arrow1, arrow2,
          backgroundsCardView, bannerContainer, cross, enableKeyboardCardView, features,
          horizontalRecyclerView, imageView2, iv1, iv2, keyboardOptions, keyboardTxt,
          binding_nativeAd, seeAll, textLayout, textView);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For the arrow2 case above the message reads "Missing required view with ID:
    // <package>:id/arrow2"; only the first missing id is ever named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
