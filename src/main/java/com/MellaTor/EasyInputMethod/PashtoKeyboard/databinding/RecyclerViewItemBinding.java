package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Binding for recycler_view_item. The root must be a ConstraintLayout, and it must have a child
 * ImageView with the id image.
 */
public final class RecyclerViewItemBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootView;

    private RecyclerViewItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.image = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the root's layout params are not resolved against any container.
     */
    public static RecyclerViewItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated detached, so bind receives the layout's own root and
        // attaching happens afterwards. If z is true and the parent is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.recycler_view_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RecyclerViewItemBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            return new RecyclerViewItemBinding((ConstraintLayout) view, imageView);
        }
        // Only a missing image reaches here. If image is found but the root is not a
        // ConstraintLayout, the cast above throws ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
}
