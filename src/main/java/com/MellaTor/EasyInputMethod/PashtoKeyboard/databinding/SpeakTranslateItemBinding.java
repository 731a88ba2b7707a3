package com.MellaTor.EasyInputMethod.PashtoKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaTor.EasyInputMethod.PashtoKeyboard.R;

/**
 * Binding for speak_translate_item. It binds thirteen required descendants plus an included small
 * native ad layout, all under a ConstraintLayout root.
 */
public final class SpeakTranslateItemBinding implements ViewBinding {
    public final Flow editFlow;
    public final ImageView imgCopy;
    public final ImageView imgDel;
    public final ImageView imgEdit;
    public final ImageView imgExpand;
    public final ImageView imgShare;
    public final ImageView imgSpeak;
    public final TextView inputText;
    public final ImageView leftFlag;
    public final TextView outputText;
    public final ImageView rightFlag;
    /**
     * rootLayout is a descendant with id root_layout. It is a separate view from the rootView
     * returned by getRoot.
     */
    public final ConstraintLayout rootLayout;
    private final ConstraintLayout rootView;
    /**
     * Built from the include view with id small_ad_layout by calling its own binding class.
     */
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;
    /**
     * Holds the child whose id is view.
     */
    public final View view;

    private SpeakTranslateItemBinding(ConstraintLayout constraintLayout, Flow flow, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, ImageView imageView7, TextView textView2, ImageView imageView8, ConstraintLayout constraintLayout2, IncludeSmallNativeAdLayoutBinding includeSmallNativeAdLayoutBinding, View view) {
        this.rootView = constraintLayout;
        this.editFlow = flow;
        this.imgCopy = imageView;
        this.imgDel = imageView2;
        this.imgEdit = imageView3;
        this.imgExpand = imageView4;
        this.imgShare = imageView5;
        this.imgSpeak = imageView6;
        this.inputText = textView;
        this.leftFlag = imageView7;
        this.outputText = textView2;
        this.rightFlag = imageView8;
        this.rootLayout = constraintLayout2;
        this.smallAdLayout = includeSmallNativeAdLayoutBinding;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SpeakTranslateItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpeakTranslateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind always receives the layout's own root, then attached only when
        // z is true. If z is true and the parent is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.speak_translate_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SpeakTranslateItemBinding bind(View view) {
        // The lookups run in declaration order, and i is set before each one. The exception
        // therefore names the first missing id even when later ones are also absent.
        int i = R.id.edit_flow;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, R.id.edit_flow);
        if (flow != null) {
            i = R.id.img_copy;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_copy);
            if (imageView != null) {
                i = R.id.img_del;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_del);
                if (imageView2 != null) {
                    i = R.id.img_edit;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_edit);
                    if (imageView3 != null) {
                        i = R.id.img_expand;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_expand);
                        if (imageView4 != null) {
                            i = R.id.img_share;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_share);
                            if (imageView5 != null) {
                                i = R.id.img_speak;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_speak);
                                if (imageView6 != null) {
                                    i = R.id.inputText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.inputText);
                                    if (textView != null) {
                                        i = R.id.left_flag;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.left_flag);
                                        if (imageView7 != null) {
                                            i = R.id.outputText;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.outputText);
                                            if (textView2 != null) {
                                                i = R.id.right_flag;
                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.right_flag);
                                                if (imageView8 != null) {
                                                    i = R.id.root_layout;
                                                    // A view with id root_layout but another type fails
                                                    // with ClassCastException, not with the missing-view
                                                    // exception.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_layout);
                                                    if (constraintLayout != null) {
                                                        i = R.id.small_ad_layout;
                                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.small_ad_layout);
                                                        if (findChildViewById != null) {
                                                            // The included layout is bound as soon as it is
                                                            // found, before R.id.view is checked. Any exception
                                                            // from this bind propagates as-is, even if view is
                                                            // also missing.
                                                            IncludeSmallNativeAdLayoutBinding bind = IncludeSmallNativeAdLayoutBinding.bind(findChildViewById);
                                                            i = R.id.view;
                                                            // view is the last lookup, so its absence is
                                                            // reported only when everything before it exists.
                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view);
                                                            if (findChildViewById2 != null) {
                                                                // The argument order must match the constructor's
                                                                // parameter order. Several arguments share a type,
                                                                // so a swap would still compile but would put views
                                                                // in the wrong fields.
                                                                return new SpeakTranslateItemBinding((ConstraintLayout) view, flow, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, imageView7, textView2, imageView8, constraintLayout, bind, findChildViewById2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
