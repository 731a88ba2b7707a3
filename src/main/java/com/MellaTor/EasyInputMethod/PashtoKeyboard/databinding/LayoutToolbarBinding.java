/*
 * View binding for the app's toolbar layout, the one ActivityMainBinding reaches through its
 * toolbar field. bind finds the copy, settings, share, back, notification and rate icons, the
 * guideline and the title, in alphabetical id order from copy_icon to toolbar_title, and stores
 * each in a final field; inflate loads the layout first. The first id that cannot be found ends
 * bind with a NullPointerException naming it, so a binding always has all eight views.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Holds the views of R.layout.layout_toolbar, the app's own toolbar. All fields are non-null once
 * constructed.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIcon;

  /**
   * The title starts at this guideline. MainActivity moves it from 0.05 to 0.11 of the width
   * when the back arrow shows.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarNotification;

  @NonNull
  public final ImageView toolbarRateUs;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyIcon,
      @NonNull Guideline midGuide, @NonNull ImageView settingIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarNotification,
      @NonNull ImageView toolbarRateUs, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.midGuide = midGuide;
    this.settingIcon = settingIcon;
    this.shareIcon = shareIcon;
    this.toolbarBack = toolbarBack;
    this.toolbarNotification = toolbarNotification;
    this.toolbarRateUs = toolbarRateUs;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received; when reached through ActivityMainBinding, that is the
    // included layout's root.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so parent still supplies layout
   * params when attachToParent is false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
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
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_icon;
      // copy_icon comes first, so it is the one named when several ids are missing.
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.mid_guide;
      // A Guideline is a View, so findChildViewById locates it like the icons; a view of another
      // type with this id throws ClassCastException here.
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_notification;
      ImageView toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_rate_us;
      ImageView toolbarRateUs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRateUs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // This is the last lookup; after it, all eight views are known to exist.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // When called from ActivityMainBinding.bind, rootView is the included toolbar root, and it
      // is cast only now.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, copyIcon, midGuide, settingIcon,
          shareIcon, toolbarBack, toolbarNotification, toolbarRateUs, toolbarTitle);
    }
    // id still holds the failed id; for example, a missing title yields a message ending in
    // id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
