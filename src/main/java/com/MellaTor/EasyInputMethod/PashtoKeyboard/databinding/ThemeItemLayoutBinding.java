/*
 * Binds theme_item_layout, a ConstraintLayout item holding an ImageView img_check, a Material
 * ShapeableImageView themeImg and an included themes native ad layout. The ad layout is exposed as
 * a nested IncludeThemesNativeAdLayoutBinding. bind looks up the three children in order and binds
 * the included layout as it goes. It returns a binding only when all three are present, and
 * otherwise throws NullPointerException naming the id it was checking.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ThemeItemLayoutBinding implements ViewBinding {
    public final ImageView imgCheck;
    /**
     * Nested binding for the included ad layout; its children are reached through it, not through
     * this class.
     */
    public final IncludeThemesNativeAdLayoutBinding smallAdLayout;
    /**
     * ShapeableImageView is the Material Components ImageView that can draw shaped corners and
     * strokes.
     */
    public final ShapeableImageView themeImg;
    private final ConstraintLayout rootView;

    private ThemeItemLayoutBinding(ConstraintLayout rootView, ImageView imgCheck, IncludeThemesNativeAdLayoutBinding smallAdLayout, ShapeableImageView themeImg) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.smallAdLayout = smallAdLayout;
        this.themeImg = themeImg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ThemeItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemeItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind sees the layout root, then attached only if attachToParent is
        // true. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.theme_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThemeItemLayoutBinding bind(View rootView) {
        // id starts at img_check, so a missing first child is reported by that name.
        int id = R.id.img_check;
        ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_check);
        if (imgCheck != null) {
            id = R.id.small_ad_layout;
            View smallAdLayout = ViewBindings.findChildViewById(rootView, R.id.small_ad_layout);
            if (smallAdLayout != null) {
                // The nested bind runs before themeImg is looked up. Anything it throws escapes
                // before themeImg is checked.
                IncludeThemesNativeAdLayoutBinding binding_smallAdLayout = IncludeThemesNativeAdLayoutBinding.bind(smallAdLayout);
                // id is not advanced before this lookup. It is set to themeImg only after the
                // lookup fails, which yields the same message pattern as the earlier checks.
                ShapeableImageView themeImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.themeImg);
                if (themeImg != null) {
                    // The root is cast to ConstraintLayout only after every lookup and the nested
                    // bind have succeeded.
                    return new ThemeItemLayoutBinding((ConstraintLayout) rootView, imgCheck, binding_smallAdLayout, themeImg);
                }
                id = R.id.themeImg;
            }
        }
        // Example: if img_check is found but small_ad_layout is not, id is still small_ad_layout
        // when execution falls through, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
