package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import java.util.Objects;

/**
 * Binding for text_preview. The layout is a single TextView with no child views bound, so getRoot
 * is the only accessor.
 */
public final class TextPreviewBinding implements ViewBinding {
    private final TextView rootView;

    private TextPreviewBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static TextPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TextPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.text_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TextPreviewBinding bind(View view) {
        // A null view fails here with the message rootView. Any root that is not a TextView throws
        // ClassCastException on the cast.
        Objects.requireNonNull(view, "rootView");
        return new TextPreviewBinding((TextView) view);
    }
}
