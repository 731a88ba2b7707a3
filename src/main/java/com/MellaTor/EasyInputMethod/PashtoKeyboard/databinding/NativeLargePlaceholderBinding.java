/*
 * Holds typed references to the seven child views of the native_large_placeholder layout, whose
 * root must be a NativeAdView. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and passes the results to the private constructor. As a result, every instance
 * has all of its final fields non-null. If any lookup fails, bind stops at that id and throws a
 * NullPointerException that names it.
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

public final class NativeLargePlaceholderBinding implements ViewBinding {
    /**
     * Keeps the NativeAdView that bind received, so getRoot can return it with its specific type
     * rather than as a plain View.
     */
    @NonNull
    private final NativeAdView rootView;

    /**
     * Typed as plain View, so a caller must cast it before using any subclass-specific setter.
     */
    @NonNull
    public final View adAdvertiser;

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

    private NativeLargePlaceholderBinding(@NonNull NativeAdView rootView, @NonNull View adAdvertiser,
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
    public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeLargePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent over with attachToRoot false lets the inflater build layout params
        // for that parent's type without adding the view. Attachment is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.native_large_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeLargePlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check falls out of this labeled block to one error path. Because id is
        // reassigned just before each lookup, after a miss it holds exactly the id that was
        // absent.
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
                                        // The cast requires the layout's root to be a
                                        // NativeAdView; any other root type fails here with
                                        // ClassCastException, not with the missing-id message.
                                        return new NativeLargePlaceholderBinding((NativeAdView) rootView, adAdvertiser,
                                                adAppIcon, adCallToAction, adHeadline, adLabel, adMedia, adStars);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null, because the success path returns from
            // inside the block.
            break missingId;
        }
        // getResourceName turns the int into package:type/entry form. For example, if the first
        // three views are found but ad_headline is not, id is R.id.ad_headline and the message
        // ends in :id/ad_headline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
