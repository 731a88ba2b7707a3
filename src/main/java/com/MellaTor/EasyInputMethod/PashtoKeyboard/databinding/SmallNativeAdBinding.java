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

/**
 * Binding for small_native_ad. The root must be a NativeAdView, and all six ad views are required.
 */
public final class SmallNativeAdBinding implements ViewBinding {
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final TextView adLabel;
    public final MediaView adMedia;
    private final NativeAdView rootView;

    private SmallNativeAdBinding(NativeAdView nativeAdView, TextView textView, ImageView imageView, Button button, TextView textView2, TextView textView3, MediaView mediaView) {
        this.rootView = nativeAdView;
        this.adAdvertiser = textView;
        this.adAppIcon = imageView;
        this.adCallToAction = button;
        this.adHeadline = textView2;
        this.adLabel = textView3;
        this.adMedia = mediaView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NativeAdView getRoot() {
        return this.rootView;
    }

    public static SmallNativeAdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SmallNativeAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflated detached so bind gets the layout root. The parent is attached only when
        // z is true, and a null parent with z true throws.
        View inflate = layoutInflater.inflate(R.layout.small_native_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SmallNativeAdBinding bind(View view) {
        // The lookups run in a fixed order: advertiser, app icon, call to action, headline, label,
        // media. i is updated before each one, so only the first absent view is named even if
        // several are missing.
        int i = R.id.ad_advertiser;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser);
        if (textView != null) {
            i = R.id.ad_app_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
            if (imageView != null) {
                i = R.id.ad_call_to_action;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                if (button != null) {
                    i = R.id.ad_headline;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                    if (textView2 != null) {
                        i = R.id.adLabel;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.adLabel);
                        if (textView3 != null) {
                            i = R.id.ad_media;
                            // Each cast trusts the layout. A view with the right id but another
                            // type throws ClassCastException, not the missing-view exception.
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                            if (mediaView != null) {
                                // The root is cast to NativeAdView only after every child has been
                                // found.
                                return new SmallNativeAdBinding((NativeAdView) view, textView, imageView, button, textView2, textView3, mediaView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
