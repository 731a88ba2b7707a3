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
 * Binding for row_dialoge_list. layoutRowMain and the root are the same ConstraintLayout instance.
 */
public final class RowDialogeListBinding implements ViewBinding {
    public final ImageView imageViewFlag;
    public final ConstraintLayout layoutRowMain;
    private final ConstraintLayout rootView;
    public final TextView textViewCountryname;

    private RowDialogeListBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.imageViewFlag = imageView;
        this.layoutRowMain = constraintLayout2;
        this.textViewCountryname = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RowDialogeListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RowDialogeListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so bind sees the layout root, and attached afterwards if z is
        // true. If z is true with a null parent, addView throws.
        View inflate = layoutInflater.inflate(R.layout.row_dialoge_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RowDialogeListBinding bind(View view) {
        // i holds the id currently being checked, so the exception names the first missing view.
        // imageView_flag is checked before textView_countryname.
        int i = R.id.imageView_flag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_flag);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_countryname);
            if (textView != null) {
                // The root is passed twice, once as rootView and once as layoutRowMain.
                return new RowDialogeListBinding(constraintLayout, imageView, constraintLayout, textView);
            }
            i = R.id.textView_countryname;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
