/*
 * Wraps the nativead_splash layout: a ConstraintLayout root holding a FrameLayout, a CardView and
 * a ShimmerFrameLayout. inflate passes the new tree to bind, which checks those three children in
 * a fixed order. bind returns a binding only when all of them exist, keeping the root both as
 * rootView and as nativeAdSplash. The first missing child produces a NullPointerException that
 * carries its resource name.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeadSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final CardView nativeAdCard;

    /**
     * The root itself, cast by bind; it is identical to getRoot() and is never looked up.
     */
    @NonNull
    public final ConstraintLayout nativeAdSplash;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    /**
     * Private; bind calls it only after all three lookups returned non-null.
     */
    private NativeadSplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                  @NonNull CardView nativeAdCard, @NonNull ConstraintLayout nativeAdSplash,
                                  @NonNull ShimmerFrameLayout shimmerEffect) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nativeAdCard = nativeAdCard;
        this.nativeAdSplash = nativeAdSplash;
        this.shimmerEffect = shimmerEffect;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeadSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeadSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only informs layout params. attachToParent true
        // then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.nativead_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeadSplashBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when any check fails and control leaves this block,
        // id names the missing view.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame != null) {
                id = R.id.nativeAdCard;
                CardView nativeAdCard = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdCard != null) {
                    // Needs a ConstraintLayout root; another root type throws ClassCastException
                    // here.
                    ConstraintLayout nativeAdSplash = (ConstraintLayout) rootView;
                    id = R.id.shimmerEffect;
                    ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerEffect != null) {
                        return new NativeadSplashBinding((ConstraintLayout) rootView, adFrame, nativeAdCard,
                                nativeAdSplash, shimmerEffect);
                    }
                }
            }
            // Only a null lookup gets here.
            break missingId;
        }
        // For example, with ad_frame and nativeAdCard present but no shimmerEffect, the message
        // ends in :id/shimmerEffect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
