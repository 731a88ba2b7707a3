/*
 * Binds the recycler_view_item layout, a ConstraintLayout root with one ImageView child whose id
 * is image. Both inflate overloads end in bind, and bind can also take a view that is already
 * inflated. Either way the caller gets the root through getRoot and the image through the public
 * field, and no instance is built unless the image was found.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class RecyclerViewItemBinding implements ViewBinding {
    /**
     * Never null, because bind only builds an instance after this lookup succeeds.
     */
    public final ImageView image;
    private final ConstraintLayout rootView;

    private RecyclerViewItemBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so bind receives the layout's own root and
        // attaching happens afterwards. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerViewItemBinding bind(View rootView) {
        // findChildViewById searches the root's descendants, not the root itself. The cast assumes
        // the layout declares image as an ImageView.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            return new RecyclerViewItemBinding((ConstraintLayout) rootView, image);
        }
        // Reached only when image was not found. The message carries the full resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
    }
}
