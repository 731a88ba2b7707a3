/*
 * Wraps the nativead_medium layout, with a ConstraintLayout root, a FrameLayout, a CardView and a
 * ShimmerFrameLayout. Both inflate overloads go through bind, which checks the three children in a
 * fixed order and builds the binding only if each one exists. The root is stored twice, as
 * rootView and as nativeAdMedium. A missing child ends in a NullPointerException naming the id
 * that was not found.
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

public final class NativeadMediumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final CardView nativeAdCardMedium;

    /**
     * Not looked up: bind assigns the cast root itself, so this and getRoot() return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout nativeAdMedium;

    @NonNull
    public final ShimmerFrameLayout shimmerEffectMedium;

    /**
     * Private so that instances only come from bind's checked path.
     */
    private NativeadMediumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                  @NonNull CardView nativeAdCardMedium, @NonNull ConstraintLayout nativeAdMedium,
                                  @NonNull ShimmerFrameLayout shimmerEffectMedium) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nativeAdCardMedium = nativeAdCardMedium;
        this.nativeAdMedium = nativeAdMedium;
        this.shimmerEffectMedium = shimmerEffectMedium;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeadMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeadMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the optional parent only supplies layout params. With
        // attachToParent true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.nativead_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeadMediumBinding bind(@NonNull View rootView) {
        int id;
        // One exit for all misses: a null at any level skips to the end of this block, with id
        // holding the id last tried.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame != null) {
                id = R.id.nativeAdCardMedium;
                CardView nativeAdCardMedium = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdCardMedium != null) {
                    // Requires a ConstraintLayout root; anything else throws ClassCastException
                    // here instead of the missing-id error.
                    ConstraintLayout nativeAdMedium = (ConstraintLayout) rootView;
                    id = R.id.shimmerEffectMedium;
                    ShimmerFrameLayout shimmerEffectMedium = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerEffectMedium != null) {
                        return new NativeadMediumBinding((ConstraintLayout) rootView, adFrame, nativeAdCardMedium,
                                nativeAdMedium, shimmerEffectMedium);
                    }
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        // For example, if ad_frame and nativeAdCardMedium exist but shimmerEffectMedium does not,
        // the message ends in :id/shimmerEffectMedium.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
