/*
 * Binds speak_translate_item, a ConstraintLayout row with input and output text views, left and
 * right flag images, six action icons, a Flow helper, an inner root_layout container, a generic
 * view and an included small native ad layout. bind looks up fourteen child ids in a fixed order
 * and builds the binding only after every one resolves, so all fields of a returned instance are
 * non-null. The included ad layout is bound through IncludeSmallNativeAdLayoutBinding.bind and
 * stored as a nested binding rather than a raw view. The inflate overloads always create the view
 * first and then call bind.
 */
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

public final class SpeakTranslateItemBinding implements ViewBinding {
    /**
     * Flow is a ConstraintLayout helper that arranges the views it references. It is found by id
     * like any other child.
     */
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
     * A child container found by id below the root. It is a different object from rootView, which
     * is the layout's outer ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    private final ConstraintLayout rootView;
    /**
     * Holds a nested binding, so the ad layout's own children are reached through smallAdLayout
     * rather than through this class.
     */
    public final IncludeSmallNativeAdLayoutBinding smallAdLayout;
    /**
     * Kept as a plain View with no widget type; bind only checks that it exists.
     */
    public final View view;

    private SpeakTranslateItemBinding(ConstraintLayout rootView, Flow editFlow, ImageView imgCopy, ImageView imgDel, ImageView imgEdit, ImageView imgExpand, ImageView imgShare, ImageView imgSpeak, TextView inputText, ImageView leftFlag, TextView outputText, ImageView rightFlag, ConstraintLayout rootLayout, IncludeSmallNativeAdLayoutBinding smallAdLayout, View view) {
        this.rootView = rootView;
        this.editFlow = editFlow;
        this.imgCopy = imgCopy;
        this.imgDel = imgDel;
        this.imgEdit = imgEdit;
        this.imgExpand = imgExpand;
        this.imgShare = imgShare;
        this.imgSpeak = imgSpeak;
        this.inputText = inputText;
        this.leftFlag = leftFlag;
        this.outputText = outputText;
        this.rightFlag = rightFlag;
        this.rootLayout = rootLayout;
        this.smallAdLayout = smallAdLayout;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SpeakTranslateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpeakTranslateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the layout's own root, then attached only when
        // attachToParent is true. If attachToParent is true and the parent is null, addView throws.
        View root = inflater.inflate(R.layout.speak_translate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeakTranslateItemBinding bind(View rootView) {
        // The lookups run in declaration order, and id is set before each one. The exception
        // therefore names the first missing id even when later ones are also absent.
        int id = R.id.edit_flow;
        // The cast assumes edit_flow is declared as a Flow. Any other type throws
        // ClassCastException rather than the missing-view exception.
        Flow editFlow = (Flow) ViewBindings.findChildViewById(rootView, R.id.edit_flow);
        if (editFlow != null) {
            id = R.id.img_copy;
            ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_copy);
            if (imgCopy != null) {
                id = R.id.img_del;
                ImageView imgDel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_del);
                if (imgDel != null) {
                    id = R.id.img_edit;
                    ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_edit);
                    if (imgEdit != null) {
                        id = R.id.img_expand;
                        ImageView imgExpand = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_expand);
                        if (imgExpand != null) {
                            id = R.id.img_share;
                            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_share);
                            if (imgShare != null) {
                                id = R.id.img_speak;
                                ImageView imgSpeak = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_speak);
                                if (imgSpeak != null) {
                                    id = R.id.inputText;
                                    // inputText and outputText are both TextViews and are looked
                                    // up separately, with left_flag checked between them.
                                    TextView inputText = (TextView) ViewBindings.findChildViewById(rootView, R.id.inputText);
                                    if (inputText != null) {
                                        id = R.id.left_flag;
                                        ImageView leftFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_flag);
                                        if (leftFlag != null) {
                                            id = R.id.outputText;
                                            TextView outputText = (TextView) ViewBindings.findChildViewById(rootView, R.id.outputText);
                                            if (outputText != null) {
                                                id = R.id.right_flag;
                                                ImageView rightFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_flag);
                                                if (rightFlag != null) {
                                                    id = R.id.root_layout;
                                                    // Searched from the outer root, so root_layout may
                                                    // sit at any depth below it.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_layout);
                                                    if (rootLayout != null) {
                                                        id = R.id.small_ad_layout;
                                                        // Looked up as a plain View because it is only
                                                        // passed to the nested bind, which does the
                                                        // type-specific lookups.
                                                        View smallAdLayout = ViewBindings.findChildViewById(rootView, R.id.small_ad_layout);
                                                        if (smallAdLayout != null) {
                                                            // The nested bind runs before id moves on to view.
                                                            // Anything it throws escapes before view is checked,
                                                            // and this method's own message is then never built.
                                                            IncludeSmallNativeAdLayoutBinding binding_smallAdLayout = IncludeSmallNativeAdLayoutBinding.bind(smallAdLayout);
                                                            id = R.id.view;
                                                            View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                            if (view != null) {
                                                                // The root is cast to ConstraintLayout only here,
                                                                // after all fourteen lookups and the nested bind
                                                                // have succeeded.
                                                                return new SpeakTranslateItemBinding((ConstraintLayout) rootView, editFlow, imgCopy, imgDel, imgEdit, imgExpand, imgShare, imgSpeak, inputText, leftFlag, outputText, rightFlag, rootLayout, binding_smallAdLayout, view);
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
        // Example: if img_share and outputText are both missing, id holds img_share when that
        // lookup returns null. The deeper branches are never entered, so only img_share is named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
