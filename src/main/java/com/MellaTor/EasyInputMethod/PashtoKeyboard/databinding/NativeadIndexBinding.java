/*
 * Wraps the nativead_index layout, a ConstraintLayout root holding a FrameLayout, a CardView and a
 * ShimmerFrameLayout. inflate builds the tree and calls bind, which looks up the three children in
 * order. bind then returns a binding only when all three are present. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class NativeadIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final CardView nativeAdCardIndex;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by lookup, so it can
     * never be the id reported as missing.
     */
    @NonNull
    public final ConstraintLayout nativeAdIndex;

    @NonNull
    public final ShimmerFrameLayout shimmerEffectIndex;

    /**
     * Private; only bind calls it, once every lookup has returned non-null.
     */
    private NativeadIndexBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                 @NonNull CardView nativeAdCardIndex, @NonNull ConstraintLayout nativeAdIndex,
                                 @NonNull ShimmerFrameLayout shimmerEffectIndex) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nativeAdCardIndex = nativeAdCardIndex;
        this.nativeAdIndex = nativeAdIndex;
        this.shimmerEffectIndex = shimmerEffectIndex;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeadIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeadIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent, if given, only shapes the layout params. Attaching
        // is done next by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nativead_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeadIndexBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error path after this block always reports the
        // view that was absent.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame != null) {
                id = R.id.nativeAdCardIndex;
                CardView nativeAdCardIndex = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdCardIndex != null) {
                    // Cast before the shimmer lookup; a root that is not a ConstraintLayout throws
                    // ClassCastException here, after ad_frame and nativeAdCardIndex were already
                    // found.
                    ConstraintLayout nativeAdIndex = (ConstraintLayout) rootView;
                    id = R.id.shimmerEffectIndex;
                    ShimmerFrameLayout shimmerEffectIndex = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerEffectIndex != null) {
                        return new NativeadIndexBinding((ConstraintLayout) rootView, adFrame, nativeAdCardIndex,
                                nativeAdIndex, shimmerEffectIndex);
                    }
                }
            }
            // Only reached after a null lookup, since success returns inside the block.
            break missingId;
        }
        // For example, if ad_frame is absent, id is still R.id.ad_frame and the message ends in
        // :id/ad_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
