/*
 * Binds small_native_ad_placeholder, a NativeAdView root with the same six child ids as the small
 * native ad layout, but keeps every child as a plain View. No child is cast, so the placeholder
 * layout may use any view type at those ids; only the root must be a NativeAdView. Inflation goes
 * through bind, which returns a fully populated binding or throws NullPointerException naming the
 * first missing id.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdPlaceholderBinding implements ViewBinding {
    /**
     * Typed as View, so callers must cast before using any widget-specific method.
     */
    public final View adAdvertiser;
    public final View adAppIcon;
    public final View adCallToAction;
    public final View adHeadline;
    public final View adLabel;
    public final View adMedia;
    private final NativeAdView rootView;

    private SmallNativeAdPlaceholderBinding(NativeAdView rootView, View adAdvertiser, View adAppIcon, View adCallToAction, View adHeadline, View adLabel, View adMedia) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static SmallNativeAdPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallNativeAdPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees the layout root itself, then added to the parent only if
        // attachToParent is true. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.small_native_ad_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallNativeAdPlaceholderBinding bind(View rootView) {
        // The ids are checked in a fixed order, and id is advanced before each lookup so the
        // exception names the first missing one.
        int id = R.id.ad_advertiser;
        // The results are not cast, so a missing id is the only way these lookups can fail.
        View adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            View adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon != null) {
                id = R.id.ad_call_to_action;
                View adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    View adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                    if (adHeadline != null) {
                        id = R.id.adLabel;
                        View adLabel = ViewBindings.findChildViewById(rootView, R.id.adLabel);
                        if (adLabel != null) {
                            id = R.id.ad_media;
                            View adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
                            if (adMedia != null) {
                                // The root cast is the one type check in this method. A root of
                                // another type throws ClassCastException here, after all six
                                // children were found.
                                return new SmallNativeAdPlaceholderBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adCallToAction, adHeadline, adLabel, adMedia);
                            }
                        }
                    }
                }
            }
        }
        // Example: with only ad_label missing, id is adLabel when its lookup returns null, and
        // ad_media is never checked. The message names adLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
