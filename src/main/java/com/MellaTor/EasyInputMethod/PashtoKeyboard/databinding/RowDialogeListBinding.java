/*
 * Binds the row_dialoge_list layout: a ConstraintLayout root with a flag ImageView and a
 * country-name TextView. Both inflate overloads end in bind, which looks up the two children. It
 * either returns a binding with every field set or throws NullPointerException naming the absent
 * id. layoutRowMain and getRoot return the same ConstraintLayout.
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

public final class RowDialogeListBinding implements ViewBinding {
    public final ImageView imageViewFlag;
    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout layoutRowMain;
    private final ConstraintLayout rootView;
    public final TextView textViewCountryname;

    private RowDialogeListBinding(ConstraintLayout rootView, ImageView imageViewFlag, ConstraintLayout layoutRowMain, TextView textViewCountryname) {
        this.rootView = rootView;
        this.imageViewFlag = imageViewFlag;
        this.layoutRowMain = layoutRowMain;
        this.textViewCountryname = textViewCountryname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RowDialogeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowDialogeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees the layout root, and attached afterwards if
        // attachToParent is true. If attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.row_dialoge_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowDialogeListBinding bind(View rootView) {
        // id holds the id currently being checked, so the exception names the first missing view.
        // imageView_flag is checked before textView_countryname.
        int id = R.id.imageView_flag;
        ImageView imageViewFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView_flag);
        if (imageViewFlag != null) {
            // The root is taken by casting rather than by lookup, since findChildViewById only
            // searches children. A root that is not a ConstraintLayout throws ClassCastException
            // here, after the flag has already been found.
            ConstraintLayout layoutRowMain = (ConstraintLayout) rootView;
            TextView textViewCountryname = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView_countryname);
            if (textViewCountryname != null) {
                return new RowDialogeListBinding(layoutRowMain, imageViewFlag, layoutRowMain, textViewCountryname);
            }
            // Reached only when the flag exists but the text view does not, so the message
            // switches to textView_countryname.
            id = R.id.textView_countryname;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
