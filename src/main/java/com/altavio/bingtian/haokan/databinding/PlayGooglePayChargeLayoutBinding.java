/*
 * Declares thirteen final view fields for one layout and a constructor that fills them from views
 * a subclass has already mapped. Static entry points inflate the layout or wrap an existing view,
 * and they return the concrete binding cast to this type. Callers reach every view through the
 * fields; no variables or observable state are declared.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

/**
 * Exposes thirteen views of the charge layout, each final; all but huifuTv and morePayTv are declared non-null.
 */
public abstract class PlayGooglePayChargeLayoutBinding extends ViewDataBinding {
    // bindings
        @NonNull
        public final LinearLayout rootLayout;
        /**
         * All of the LinearLayout fields are declared non-null.
         */
        @NonNull
        public final LinearLayout firstLayout;
        @NonNull
        public final LinearLayout secondLayout;
        @NonNull
        public final LangTextView titleText;

        public final LangTextView huifuTv;
        @NonNull
        public final LangTextView subtitleText;

        public final LangTextView morePayTv;
        @NonNull
        public final LangTextView priceText;
        @NonNull
        public final LangTextView bonusText;
        @NonNull
        public final LangTextView discountText;
        @NonNull
        public final LangTextView noteText;
        @NonNull
        public final XRecycleView recyclerView;
        @NonNull
        public final ShapeTextView payButton;

    /**
     * Parameter order differs from field order: huifuTv and morePayTv come straight after
     * secondLayout, before titleText. A subclass must pass views positionally in this parameter
     * order, or two LangTextViews would silently swap.
     */
    public PlayGooglePayChargeLayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LangTextView huifuTv
        , LangTextView morePayTv
        , LangTextView titleText
        , LangTextView subtitleText
        , LangTextView priceText
        , LangTextView bonusText
        , LangTextView discountText
        , LangTextView noteText
        , XRecycleView recyclerView
        , ShapeTextView payButton) {
        // Zero local fields, so nothing is observed.
        super(_bindingComponent, _root, 0);
            // Each field is assigned exactly once here, so a view cannot be replaced after
            // construction.
            this.rootLayout = rootLayout;
            this.firstLayout = firstLayout;
            this.secondLayout = secondLayout;
            this.titleText = titleText;
            this.huifuTv = huifuTv;
            this.subtitleText = subtitleText;
            this.morePayTv = morePayTv;
            this.priceText = priceText;
            this.bonusText = bonusText;
            this.discountText = discountText;
            this.noteText = noteText;
            this.recyclerView = recyclerView;
            this.payButton = payButton;
    }

    @NonNull
    public static PlayGooglePayChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed layout using the default binding component; attachToRoot decides
        // whether the view is added to root.
        return (PlayGooglePayChargeLayoutBinding)inflateInternal(inflater, 2131558636, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayGooglePayChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return (PlayGooglePayChargeLayoutBinding)inflateInternal(inflater, 2131558636, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static PlayGooglePayChargeLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (PlayGooglePayChargeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558636);
    }
}
