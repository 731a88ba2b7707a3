package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import java.util.Objects;

/**
 * Binding for spinner_item, whose root is itself the TextView. rootView and text1 are the same
 * instance.
 */
public final class SpinnerItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text1;

    private SpinnerItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.text1 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.spinner_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SpinnerItemBinding bind(View view) {
        // A null view fails here with the message rootView. A root that is not a TextView fails on
        // the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SpinnerItemBinding(textView, textView);
    }
}
