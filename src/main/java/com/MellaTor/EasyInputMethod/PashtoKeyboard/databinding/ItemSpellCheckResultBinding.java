/*
 * Wraps one inflated item_spell_check_result tree, a ConstraintLayout root with a single TextView,
 * so callers reach the view through a field instead of a lookup. Both inflate overloads end in
 * bind, which resolves the TextView once and throws if it is absent, and the binding exists only
 * after that check passes.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class ItemSpellCheckResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuggestionItem;

  private ItemSpellCheckResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuggestionItem) {
    this.rootView = rootView;
    this.tvSuggestionItem = tvSuggestionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent;
    // the parent still supplies layout params, and attaching happens through addView below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_spell_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellCheckResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSuggestionItem;
      TextView tvSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionItem == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSpellCheckResultBinding((ConstraintLayout) rootView, tvSuggestionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
