/*
 * Binds spinner_item, a layout whose root is itself a TextView, so the root and text1 are the same
 * object. Both inflate overloads create the view detached and finish in bind. bind only checks
 * that the root is non-null and is a TextView.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import java.util.Objects;

public final class SpinnerItemBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Alias of rootView; both are set from the same cast in bind.
     */
    public final TextView text1;

    private SpinnerItemBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static SpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root, then attached only when
        // attachToParent is true. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerItemBinding bind(View rootView) {
        // A null rootView fails here with the message rootView. A root that is not a TextView fails
        // on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView text1 = (TextView) rootView;
        // No child lookup is done, because the root is the only view this binding exposes.
        return new SpinnerItemBinding(text1, text1);
    }
}
