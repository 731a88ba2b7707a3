/*
 * Binds the rate_dialog layout: a ConstraintLayout root with two AppCompatButtons, three TextViews
 * and a MaterialRatingBar. inflate builds the tree and passes it to bind, which looks up the six
 * children in a fixed order. bind passes them to the private constructor only when each one
 * exists, so every field is non-null and final. A missing child stops bind at its id and throws a
 * NullPointerException naming that resource.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateDialogBinding implements ViewBinding {
    /**
     * Private root, returned typed as ConstraintLayout by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonNo;

    @NonNull
    public final AppCompatButton buttonYes;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView rateMsgText;

    /**
     * Typed as MaterialRatingBar; a view of another class under ratingBar would fail with
     * ClassCastException during bind.
     */
    @NonNull
    public final MaterialRatingBar ratingBar;

    /**
     * Private, so an instance exists only after bind has checked all six views.
     */
    private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonNo,
                              @NonNull AppCompatButton buttonYes, @NonNull TextView description,
                              @NonNull TextView heading, @NonNull TextView rateMsgText,
                              @NonNull MaterialRatingBar ratingBar) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.description = description;
        this.heading = heading;
        this.rateMsgText = rateMsgText;
        this.ratingBar = ratingBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent shapes only layout params. When attachToParent is
        // true the view is added by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed check one exit. id is reassigned before each
        // lookup, so it names the first view not found.
        missingId: {
            id = R.id.buttonNo;
            AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNo != null) {
                id = R.id.buttonYes;
                AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
                if (buttonYes != null) {
                    id = R.id.description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.heading;
                        TextView heading = ViewBindings.findChildViewById(rootView, id);
                        if (heading != null) {
                            id = R.id.rateMsgText;
                            TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
                            if (rateMsgText != null) {
                                id = R.id.ratingBar;
                                MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                                if (ratingBar != null) {
                                    // Only reached when all six views exist; the cast needs a
                                    // ConstraintLayout root, and any other class throws
                                    // ClassCastException.
                                    return new RateDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
                                            description, heading, rateMsgText, ratingBar);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null.
            break missingId;
        }
        // For example, if the first five views are found but ratingBar is not, id is
        // R.id.ratingBar. The thrown message then ends in :id/ratingBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
