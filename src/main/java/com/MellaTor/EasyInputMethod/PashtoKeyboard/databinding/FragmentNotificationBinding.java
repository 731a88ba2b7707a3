/*
 * Gives typed access to the views of the fragment_notification layout. Either inflate overload
 * inflates the layout and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required child in a fixed order and builds the nested ad binding
 * from its included view. It constructs the object only once every lookup succeeds, so all public
 * fields are non-null after construction. A missing view stops the lookup and surfaces as a
 * NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all of them together; emptyGroup works the same way.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout notesView;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ShapeableImageView notificationImg;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Wraps the included small_ad_layout view in its own binding instead of holding the view, so the
   * ad's children are reached through this object.
   */
  @NonNull
  public final IncludeSmallNativeAdLayoutBinding smallAdLayout;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull Group emptyGroup, @NonNull ImageView emptyImg,
      @NonNull TextView emptyText, @NonNull ImageView imgCopy, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout notesView, @NonNull TextView notificationBody,
      @NonNull ShapeableImageView notificationImg, @NonNull TextView notificationTitle,
      @NonNull IncludeSmallNativeAdLayoutBinding smallAdLayout) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.notesView = notesView;
    this.notificationBody = notificationBody;
    this.notificationImg = notificationImg;
    this.notificationTitle = notificationTitle;
    this.smallAdLayout = smallAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a container, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflating with attach set would return the parent instead
    // of the layout root that bind needs; the view is added by hand afterwards. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.notes_view;
      ConstraintLayout notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ShapeableImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.small_ad_layout;
      View smallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallAdLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own exception
      // before this object is built.
      IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException, after all lookups have passed.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, contentGroup, emptyGroup,
          emptyImg, emptyText, imgCopy, imgShare, notesView, notificationBody, notificationImg,
          notificationTitle, binding_smallAdLayout);
    }
    // If every view through empty_text is found but img_copy is not, id still holds R.id.img_copy
    // here, and getResourceName turns it into a full package:id/img_copy name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
