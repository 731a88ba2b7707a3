/*
 * Wraps the nativead_small layout: a ConstraintLayout root with a FrameLayout, a CardView and a
 * ShimmerFrameLayout inside it. inflate creates the tree and hands it to bind, which finds the
 * three children in order. bind then stores them, along with the root twice, in final fields
 * through the private constructor. The first child not found makes bind throw a
 * NullPointerException with its resource name.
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

public final class NativeadSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final CardView nativeAdCardSmall;

    /**
     * Filled by casting the root, not by lookup, so it refers to the same view as getRoot() and
     * cannot be the reported missing id.
     */
    @NonNull
    public final ConstraintLayout nativeAdSmall;

    @NonNull
    public final ShimmerFrameLayout shimmerEffectSmall;

    /**
     * Called only from bind, after each lookup has proved non-null.
     */
    private NativeadSmallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                 @NonNull CardView nativeAdCardSmall, @NonNull ConstraintLayout nativeAdSmall,
                                 @NonNull ShimmerFrameLayout shimmerEffectSmall) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nativeAdCardSmall = nativeAdCardSmall;
        this.nativeAdSmall = nativeAdSmall;
        this.shimmerEffectSmall = shimmerEffectSmall;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeadSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeadSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, since attachToRoot is false. Adding to it
        // happens next, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nativead_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeadSmallBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out to the shared error path below. At that point
        // id still names the view just searched for.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame != null) {
                id = R.id.nativeAdCardSmall;
                CardView nativeAdCardSmall = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdCardSmall != null) {
                    // Assumes the layout root is a ConstraintLayout; otherwise a
                    // ClassCastException is thrown here.
                    ConstraintLayout nativeAdSmall = (ConstraintLayout) rootView;
                    id = R.id.shimmerEffectSmall;
                    ShimmerFrameLayout shimmerEffectSmall = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerEffectSmall != null) {
                        return new NativeadSmallBinding((ConstraintLayout) rootView, adFrame, nativeAdCardSmall,
                                nativeAdSmall, shimmerEffectSmall);
                    }
                }
            }
            // Reached only on a failed lookup, never on success.
            break missingId;
        }
        // For example, if nativeAdCardSmall is absent, the first lookup succeeded and the second
        // set id. The message then ends in :id/nativeAdCardSmall.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
