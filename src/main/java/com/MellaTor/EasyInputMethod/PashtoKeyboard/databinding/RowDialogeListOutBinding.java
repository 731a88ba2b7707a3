/*
 * Binds the row_dialoge_list_out layout, a ConstraintLayout holding a flag ImageView and a
 * country-name TextView. The inflate overloads create the view and hand it to bind. bind finds
 * both children and returns a fully set binding, or throws NullPointerException naming the first
 * absent id. layoutOutputBg is not a separate child; it is the root itself.
 */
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

public final class RowDialogeListOutBinding implements ViewBinding {
    public final ImageView imageViewFlag;
    /**
     * Points at the same ConstraintLayout as rootView, so getRoot and this field are
     * interchangeable.
     */
    public final ConstraintLayout layoutOutputBg;
    private final ConstraintLayout rootView;
    public final TextView textViewCountryname;

    private RowDialogeListOutBinding(ConstraintLayout rootView, ImageView imageViewFlag, ConstraintLayout layoutOutputBg, TextView textViewCountryname) {
        this.rootView = rootView;
        this.imageViewFlag = imageViewFlag;
        this.layoutOutputBg = layoutOutputBg;
        this.textViewCountryname = textViewCountryname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RowDialogeListOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowDialogeListOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout's root view, then added to the parent only
        // when attachToParent is true. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.row_dialoge_list_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowDialogeListOutBinding bind(View rootView) {
        // id tracks the id under test, so only the first missing view is reported. imageView_flag
        // is checked before textView_countryname.
        int id = R.id.imageView_flag;
        ImageView imageViewFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_flag);
        if (imageViewFlag != null) {
            // The root cannot be found by a children-only lookup, so it is cast directly. A root
            // of another type fails here with ClassCastException rather than the missing-view
            // message.
            ConstraintLayout layoutOutputBg = (ConstraintLayout) rootView;
            TextView textViewCountryname = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_countryname);
            if (textViewCountryname != null) {
                return new RowDialogeListOutBinding(layoutOutputBg, imageViewFlag, layoutOutputBg, textViewCountryname);
            }
            // Only reached when imageView_flag resolved and textView_countryname did not.
            id = R.id.textView_countryname;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
