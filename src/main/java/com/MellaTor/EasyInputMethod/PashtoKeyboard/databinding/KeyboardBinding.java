/*
 * Holds typed references to the views of the keyboard layout: a RelativeLayout root, a
 * ConstraintLayout strip and six ImageViews, twelve KeyboardView instances and a second
 * RelativeLayout. The path is fixed: inflate builds the tree, bind resolves each view by id, and
 * the private constructor stores the results in final fields. A binding is tied to the one tree it
 * was built from, so a freshly inflated layout needs a new binding. Every public field is non-null
 * once an instance exists, because bind refuses to construct it otherwise.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView googleSearch;

  @NonNull
  public final ImageView kbBackgroundImage;

  /**
   * keyboard0 through keyboard9 are ten separate KeyboardView children, each looked up by its own
   * id in bind, so none of them can be null once the binding exists.
   */
  @NonNull
  public final KeyboardView keyboard0;

  @NonNull
  public final KeyboardView keyboard1;

  @NonNull
  public final KeyboardView keyboard2;

  @NonNull
  public final KeyboardView keyboard3;

  @NonNull
  public final KeyboardView keyboard4;

  @NonNull
  public final KeyboardView keyboard5;

  @NonNull
  public final KeyboardView keyboard6;

  @NonNull
  public final KeyboardView keyboard7;

  @NonNull
  public final KeyboardView keyboard8;

  @NonNull
  public final KeyboardView keyboard9;

  @NonNull
  public final KeyboardView keyboardTransparent;

  @NonNull
  public final KeyboardView keyboardd;

  /**
   * Found by the id parent_layout, so it comes from a separate lookup and is not the object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView speechTotext;

  @NonNull
  public final ImageView spellChecking;

  @NonNull
  public final ImageView theme;

  /**
   * Private, so every instance comes from bind, which has already checked all twenty-one
   * arguments. Argument order must match the call in bind, because many arguments share the
   * KeyboardView type and a swap would still compile.
   */
  private KeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emoji,
      @NonNull ConstraintLayout features, @NonNull ImageView googleSearch,
      @NonNull ImageView kbBackgroundImage, @NonNull KeyboardView keyboard0,
      @NonNull KeyboardView keyboard1, @NonNull KeyboardView keyboard2,
      @NonNull KeyboardView keyboard3, @NonNull KeyboardView keyboard4,
      @NonNull KeyboardView keyboard5, @NonNull KeyboardView keyboard6,
      @NonNull KeyboardView keyboard7, @NonNull KeyboardView keyboard8,
      @NonNull KeyboardView keyboard9, @NonNull KeyboardView keyboardTransparent,
      @NonNull KeyboardView keyboardd, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView speechTotext, @NonNull ImageView spellChecking, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.features = features;
    this.googleSearch = googleSearch;
    this.kbBackgroundImage = kbBackgroundImage;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardTransparent = keyboardTransparent;
    this.keyboardd = keyboardd;
    this.parentLayout = parentLayout;
    this.speechTotext = speechTotext;
    this.spellChecking = spellChecking;
    this.theme = theme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent, which
    // is what bind needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order. If emoji through keyboard2 resolve but keyboard3 does not,
    // id still holds R.id.keyboard3 when the break happens, so the message names keyboard3 and the
    // later ids are never searched.
    missingId: {
      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.googleSearch;
      ImageView googleSearch = ViewBindings.findChildViewById(rootView, id);
      if (googleSearch == null) {
        break missingId;
      }

      id = R.id.kbBackgroundImage;
      ImageView kbBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (kbBackgroundImage == null) {
        break missingId;
      }

      id = R.id.keyboard0;
      KeyboardView keyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard0 == null) {
        break missingId;
      }

      id = R.id.keyboard1;
      KeyboardView keyboard1 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard1 == null) {
        break missingId;
      }

      id = R.id.keyboard2;
      KeyboardView keyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard2 == null) {
        break missingId;
      }

      id = R.id.keyboard3;
      KeyboardView keyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard3 == null) {
        break missingId;
      }

      id = R.id.keyboard4;
      KeyboardView keyboard4 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard4 == null) {
        break missingId;
      }

      id = R.id.keyboard5;
      KeyboardView keyboard5 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard5 == null) {
        break missingId;
      }

      id = R.id.keyboard6;
      KeyboardView keyboard6 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard6 == null) {
        break missingId;
      }

      id = R.id.keyboard7;
      KeyboardView keyboard7 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard7 == null) {
        break missingId;
      }

      id = R.id.keyboard8;
      KeyboardView keyboard8 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard8 == null) {
        break missingId;
      }

      id = R.id.keyboard9;
      KeyboardView keyboard9 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard9 == null) {
        break missingId;
      }

      id = R.id.keyboardTransparent;
      KeyboardView keyboardTransparent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTransparent == null) {
        break missingId;
      }

      id = R.id.keyboardd;
      KeyboardView keyboardd = ViewBindings.findChildViewById(rootView, id);
      if (keyboardd == null) {
        break missingId;
      }

      // The id resource is parent_layout while the field is parentLayout, so renaming either side
      // means changing this lookup to match.
      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.speechTotext;
      ImageView speechTotext = ViewBindings.findChildViewById(rootView, id);
      if (speechTotext == null) {
        break missingId;
      }

      id = R.id.spellChecking;
      ImageView spellChecking = ViewBindings.findChildViewById(rootView, id);
      if (spellChecking == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // Reached only when all twenty children were found. The cast requires the layout's top
      // element to be a RelativeLayout, and fails with ClassCastException otherwise.
      return new KeyboardBinding((RelativeLayout) rootView, emoji, features, googleSearch,
          kbBackgroundImage, keyboard0, keyboard1, keyboard2, keyboard3, keyboard4, keyboard5,
          keyboard6, keyboard7, keyboard8, keyboard9, keyboardTransparent, keyboardd, parentLayout,
          speechTotext, spellChecking, theme);
    }
    // Turns the stored int id into its resource name, one ending in id/keyboard3 in the example
    // above, so the exception shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
