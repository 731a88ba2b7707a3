/*
 * Binds the permission_dialog layout: a CardView root with two Buttons, two TextViews and an
 * ImageView. inflate creates the tree and calls bind, which looks up the five children in the
 * order allowBtn, clickTv, clickTv2, denyBtn, enableKbIv. bind builds the binding only after every
 * lookup succeeds, so all fields are non-null. The first child not found ends in a
 * NullPointerException naming its id.
 */
package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

public final class PermissionDialogBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button allowBtn;

    @NonNull
    public final TextView clickTv;

    @NonNull
    public final TextView clickTv2;

    @NonNull
    public final Button denyBtn;

    @NonNull
    public final ImageView enableKbIv;

    /**
     * Only bind calls this, once all five lookups have succeeded.
     */
    private PermissionDialogBinding(@NonNull CardView rootView, @NonNull Button allowBtn,
                                    @NonNull TextView clickTv, @NonNull TextView clickTv2,
                                    @NonNull Button denyBtn, @NonNull ImageView enableKbIv) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.clickTv = clickTv;
        this.clickTv2 = clickTv2;
        this.denyBtn = denyBtn;
        this.enableKbIv = enableKbIv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the parent only provides layout params. Attaching is manual and,
        // with attachToParent true, requires parent to be non-null.
        View root = inflater.inflate(R.layout.permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check that finds null leaves this labeled block for the shared error path.
        // id still holds the id of the view that was missing.
        missingId: {
            id = R.id.allowBtn;
            Button allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn != null) {
                id = R.id.clickTv;
                TextView clickTv = ViewBindings.findChildViewById(rootView, id);
                if (clickTv != null) {
                    id = R.id.clickTv2;
                    TextView clickTv2 = ViewBindings.findChildViewById(rootView, id);
                    if (clickTv2 != null) {
                        id = R.id.denyBtn;
                        Button denyBtn = ViewBindings.findChildViewById(rootView, id);
                        if (denyBtn != null) {
                            id = R.id.enableKbIv;
                            ImageView enableKbIv = ViewBindings.findChildViewById(rootView, id);
                            if (enableKbIv != null) {
                                // Requires a CardView root; any other class throws
                                // ClassCastException instead of the missing-id error.
                                return new PermissionDialogBinding((CardView) rootView, allowBtn, clickTv, clickTv2,
                                        denyBtn, enableKbIv);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five lookups returned null.
            break missingId;
        }
        // For example, if allowBtn, clickTv and clickTv2 are found but denyBtn is not, id is
        // R.id.denyBtn. The message then reads Missing required view with ID: followed by the
        // package and :id/denyBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
