package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Binding for row_dialoge_list_out. layoutOutputBg and the root are the same ConstraintLayout
 * instance.
 */
public final class RowDialogeListOutBinding implements ViewBinding {
    public final ImageView imageViewFlag;
    public final ConstraintLayout layoutOutputBg;
    private final ConstraintLayout rootView;
    public final TextView textViewCountryname;

    private RowDialogeListOutBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.imageViewFlag = imageView;
        this.layoutOutputBg = constraintLayout2;
        this.textViewCountryname = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RowDialogeListOutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RowDialogeListOutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind receives the layout's root view, then added to the parent only
        // when z is true. If z is true with a null parent, addView throws.
        View inflate = layoutInflater.inflate(R.layout.row_dialoge_list_out, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RowDialogeListOutBinding bind(View view) {
        // i tracks the id under test, so only the first missing view is reported. imageView_flag
        // is checked before textView_countryname.
        int i = R.id.imageView_flag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_flag);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_countryname);
            if (textView != null) {
                // The same root instance is passed as both rootView and layoutOutputBg.
                return new RowDialogeListOutBinding(constraintLayout, imageView, constraintLayout, textView);
            }
            i = R.id.textView_countryname;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
