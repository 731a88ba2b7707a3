/*
 * Binds the same seven child ids as NativeLargePlaceholderBinding, but inflates them from the
 * native_thems_placeholder layout, whose root must also be a NativeAdView. inflate creates the
 * view tree and defers to bind, which checks each child in a fixed order before calling the
 * private constructor. Success therefore yields an object whose final fields are all non-null and
 * never change. Failure throws a NullPointerException carrying the resource name of the first
 * child not found.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeThemsPlaceholderBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot typed as NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final View adAdvertiser;

    /**
     * Typed as ImageView, so bind's generic lookup infers that type here; a layout view of another
     * class under ad_app_icon would fail with ClassCastException in bind.
     */
    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final View adHeadline;

    @NonNull
    public final View adLabel;

    @NonNull
    public final View adMedia;

    @NonNull
    public final View adStars;

    /**
     * Private so that bind, after its null checks, is the only way an instance is created.
     */
    private NativeThemsPlaceholderBinding(@NonNull NativeAdView rootView, @NonNull View adAdvertiser,
                                          @NonNull ImageView adAppIcon, @NonNull AppCompatButton adCallToAction,
                                          @NonNull View adHeadline, @NonNull View adLabel, @NonNull View adMedia,
                                          @NonNull View adStars) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.adStars = adStars;
    }

    @NonNull
    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeThemsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers without a container: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeThemsPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, since attachToRoot is always false. The
        // view joins the parent below only when attachToParent is true, which then requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.native_thems_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeThemsPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Shared failure exit: each nested check that finds null skips to the end of this block,
        // with id left at the view it could not find.
        missingId: {
            id = R.id.ad_advertiser;
            View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser != null) {
                id = R.id.ad_app_icon;
                ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
                if (adAppIcon != null) {
                    id = R.id.ad_call_to_action;
                    AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
                    if (adCallToAction != null) {
                        id = R.id.ad_headline;
                        View adHeadline = ViewBindings.findChildViewById(rootView, id);
                        if (adHeadline != null) {
                            id = R.id.adLabel;
                            View adLabel = ViewBindings.findChildViewById(rootView, id);
                            if (adLabel != null) {
                                id = R.id.ad_media;
                                View adMedia = ViewBindings.findChildViewById(rootView, id);
                                if (adMedia != null) {
                                    id = R.id.ad_stars;
                                    View adStars = ViewBindings.findChildViewById(rootView, id);
                                    if (adStars != null) {
                                        // Reached only when all seven views exist; the root is
                                        // cast to NativeAdView, so a layout with another root
                                        // class throws ClassCastException instead.
                                        return new NativeThemsPlaceholderBinding((NativeAdView) rootView, adAdvertiser,
                                                adAppIcon, adCallToAction, adHeadline, adLabel, adMedia, adStars);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if ad_advertiser through ad_media are all found but ad_stars is not, id is
        // R.id.ad_stars. The thrown message then ends in :id/ad_stars.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
