/*
 * Binds text_preview, a layout whose root is a single TextView. No child lookups are done, and the
 * only view exposed is the root through getRoot. inflate creates the view detached and passes it
 * to bind, which wraps it after a null check and a cast.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import java.util.Objects;

public final class TextPreviewBinding implements ViewBinding {
    /**
     * The only view held; callers reach it through getRoot.
     */
    private final TextView rootView;

    private TextPreviewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static TextPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to the parent only when attachToParent is true. A null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.text_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextPreviewBinding bind(View rootView) {
        // A null rootView fails here with the message rootView. Any root that is not a TextView
        // throws ClassCastException on the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new TextPreviewBinding((TextView) rootView);
    }
}
