/*
 * Binds the small_native_ad layout, a Google Mobile Ads NativeAdView root containing six asset
 * views: advertiser, app icon, call-to-action button, headline, label and media. bind resolves
 * each child in turn and builds the binding only when all six exist, so every public field of a
 * returned instance is non-null. Both inflate overloads end in bind, and getRoot returns the root
 * typed as NativeAdView.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdBinding implements ViewBinding {
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final TextView adLabel;
    public final MediaView adMedia;
    /**
     * getRoot returns this as a NativeAdView, so callers can use NativeAdView methods on it
     * without a cast.
     */
    private final NativeAdView rootView;

    private SmallNativeAdBinding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon, Button adCallToAction, TextView adHeadline, TextView adLabel, MediaView adMedia) {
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

    public static SmallNativeAdBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches; the result is left for the caller to add.
        return inflate(inflater, null, false);
    }

    public static SmallNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so bind gets the layout root. The parent is attached only when
        // attachToParent is true, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.small_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallNativeAdBinding bind(View rootView) {
        // The lookups run in a fixed order: advertiser, app icon, call to action, headline, label,
        // media. id is updated before each one, so only the first absent view is named even if
        // several are missing.
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon != null) {
                id = R.id.ad_call_to_action;
                // The cast assumes a Button. If a different view type sits at this id, the call
                // throws ClassCastException instead of the missing-view exception.
                Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                    if (adHeadline != null) {
                        id = R.id.adLabel;
                        TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.adLabel);
                        if (adLabel != null) {
                            id = R.id.ad_media;
                            // MediaView is the Mobile Ads view for an ad's main image or video. It
                            // is the last asset checked, so all five earlier ones must already be
                            // present.
                            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
                            if (adMedia != null) {
                                // The root is cast only after all six lookups succeed. A root that
                                // is not a NativeAdView therefore fails here with
                                // ClassCastException even when every child is present.
                                return new SmallNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adCallToAction, adHeadline, adLabel, adMedia);
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_headline and ad_media are both absent, id was set to ad_headline before
        // that lookup returned null. The later branches never run, so the message names
        // ad_headline.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
