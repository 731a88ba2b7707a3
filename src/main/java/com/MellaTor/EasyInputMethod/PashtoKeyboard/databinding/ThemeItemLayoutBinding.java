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

/**
 * Binding for theme_item_layout. It binds a check icon, an included themes ad layout and a
 * ShapeableImageView, all under a ConstraintLayout root.
 */
public final class ThemeItemLayoutBinding implements ViewBinding {
    public final ImageView imgCheck;
    public final IncludeThemesNativeAdLayoutBinding smallAdLayout;
    public final ShapeableImageView themeImg;
    private final ConstraintLayout rootView;

    private ThemeItemLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, IncludeThemesNativeAdLayoutBinding includeThemesNativeAdLayoutBinding, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.imgCheck = imageView;
        this.smallAdLayout = includeThemesNativeAdLayoutBinding;
        this.themeImg = shapeableImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ThemeItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ThemeItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind sees the layout root, then attached only if z is true. A null
        // parent with z true throws.
        View inflate = layoutInflater.inflate(R.layout.theme_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ThemeItemLayoutBinding bind(View view) {
        int i = R.id.img_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_check);
        if (imageView != null) {
            i = R.id.small_ad_layout;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.small_ad_layout);
            if (findChildViewById != null) {
                // The included layout is bound before themeImg is looked up, so any exception from
                // this bind propagates first, even if themeImg is also missing.
                IncludeThemesNativeAdLayoutBinding bind = IncludeThemesNativeAdLayoutBinding.bind(findChildViewById);
                // i is not advanced before this lookup. It is set to themeImg only after the
                // lookup fails, which yields the same message pattern as the earlier checks.
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.themeImg);
                if (shapeableImageView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new ThemeItemLayoutBinding((ConstraintLayout) view, imageView, bind, shapeableImageView);
                }
                i = R.id.themeImg;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
