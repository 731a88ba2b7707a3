/*
 * View binding for the keyboard setup fragment layout. bind finds the native ad include first,
 * then the four buttons, the four Groups and txtDisable, storing each in a final field; inflate
 * loads the layout before calling bind. The include is wrapped in IncludeNativeAdLayoutBinding, so
 * its inner views are reached through adLayout. Lookups run in the order written, and the first
 * one that fails ends bind with a NullPointerException naming that id. The constructor takes its
 * ten views in that same order, so a new view must be added to the fields, the constructor and
 * bind alike.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Holds the views of R.layout.fragment_enable_keyboard: the four step buttons, the instruction
 * text, the four Groups that show one setup step at a time, and the included native ad layout as
 * a nested binding. All fields are non-null once constructed.
 */
public final class FragmentEnableKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeNativeAdLayoutBinding adLayout;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnSetting;

  /**
   * Setting its visibility also sets that of txtDisable and btnDisable, the views it references.
   */
  @NonNull
  public final Group disableGroup;

  /**
   * Like every Group here, this is a ConstraintLayout helper whose visibility is applied to the
   * views it references.
   */
  @NonNull
  public final Group doneGroup;

  @NonNull
  public final Group enableGroup;

  @NonNull
  public final Group settingGroup;

  @NonNull
  public final TextView txtDisable;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentEnableKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNativeAdLayoutBinding adLayout, @NonNull Button btnDisable,
      @NonNull Button btnDone, @NonNull Button btnEnable, @NonNull Button btnSetting,
      @NonNull Group disableGroup, @NonNull Group doneGroup, @NonNull Group enableGroup,
      @NonNull Group settingGroup, @NonNull TextView txtDisable) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnDisable = btnDisable;
    this.btnDone = btnDone;
    this.btnEnable = btnEnable;
    this.btnSetting = btnSetting;
    this.disableGroup = disableGroup;
    this.doneGroup = doneGroup;
    this.enableGroup = enableGroup;
    this.settingGroup = settingGroup;
    this.txtDisable = txtDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so parent still supplies layout
   * params when attachToParent is false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever attachToParent says; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_enable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in the order below, and only the first missing one is reported. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentEnableKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // The include is checked first, so when it is absent the message names ad_layout even if
      // buttons are missing too.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The id of an include tag is carried by the included root, which its own binding wraps.
      IncludeNativeAdLayoutBinding binding_adLayout = IncludeNativeAdLayoutBinding.bind(adLayout);

      // Reached only after the nested bind returned, so a failure inside it is raised before any
      // button is looked up.
      id = R.id.btnDisable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.disableGroup;
      // Group is a View subclass, so it is found by id like the buttons.
      Group disableGroup = ViewBindings.findChildViewById(rootView, id);
      if (disableGroup == null) {
        break missingId;
      }

      id = R.id.doneGroup;
      Group doneGroup = ViewBindings.findChildViewById(rootView, id);
      if (doneGroup == null) {
        break missingId;
      }

      id = R.id.enableGroup;
      Group enableGroup = ViewBindings.findChildViewById(rootView, id);
      if (enableGroup == null) {
        break missingId;
      }

      id = R.id.settingGroup;
      Group settingGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingGroup == null) {
        break missingId;
      }

      id = R.id.txtDisable;
      // This is the last lookup; reaching the return below means all ten views were found.
      TextView txtDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtDisable == null) {
        break missingId;
      }

      // Casting the root is the final step, after every child is bound.
      return new FragmentEnableKeyboardBinding((ConstraintLayout) rootView, binding_adLayout,
          btnDisable, btnDone, btnEnable, btnSetting, disableGroup, doneGroup, enableGroup,
          settingGroup, txtDisable);
    }
    // id holds the failed lookup's id, turned into a full name such as one ending in id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
