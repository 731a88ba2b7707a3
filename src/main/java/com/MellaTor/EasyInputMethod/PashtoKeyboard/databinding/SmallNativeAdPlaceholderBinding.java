package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Same ids as SmallNativeAdBinding, but every child is typed as a plain View. The placeholder
 * layout may therefore use any widget for each slot, and only the root must be a NativeAdView.
 */
public final class SmallNativeAdPlaceholderBinding implements ViewBinding {
    public final View adAdvertiser;
    public final View adAppIcon;
    public final View adCallToAction;
    public final View adHeadline;
    public final View adLabel;
    public final View adMedia;
    private final NativeAdView rootView;

    private SmallNativeAdPlaceholderBinding(NativeAdView nativeAdView, View view, View view2, View view3, View view4, View view5, View view6) {
        this.rootView = nativeAdView;
        this.adAdvertiser = view;
        this.adAppIcon = view2;
        this.adCallToAction = view3;
        this.adHeadline = view4;
        this.adLabel = view5;
        this.adMedia = view6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static SmallNativeAdPlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SmallNativeAdPlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind sees the layout root itself, then added to the parent only if
        // z is true. A null parent with z true throws.
        View inflate = layoutInflater.inflate(R.layout.small_native_ad_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SmallNativeAdPlaceholderBinding bind(View view) {
        // The ids are checked in a fixed order, and i is advanced before each lookup so the
        // exception names the first missing one.
        int i = R.id.ad_advertiser;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.ad_advertiser);
        if (findChildViewById != null) {
            i = R.id.ad_app_icon;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.ad_app_icon);
            if (findChildViewById2 != null) {
                i = R.id.ad_call_to_action;
                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                if (findChildViewById3 != null) {
                    i = R.id.ad_headline;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.ad_headline);
                    if (findChildViewById4 != null) {
                        i = R.id.adLabel;
                        View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.adLabel);
                        if (findChildViewById5 != null) {
                            i = R.id.ad_media;
                            View findChildViewById6 = ViewBindings.findChildViewById(view, R.id.ad_media);
                            if (findChildViewById6 != null) {
                                // The NativeAdView cast happens only after all six children exist.
                                // A root of another type throws ClassCastException here.
                                return new SmallNativeAdPlaceholderBinding((NativeAdView) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
