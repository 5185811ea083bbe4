/*
 * Holds six views of one layout as public final fields, set once by the constructor. Static entry
 * points inflate the layout or wrap an existing view, and they return the concrete binding cast to
 * this type. Callers reach the views directly through the fields, and no variables or observable
 * state are declared.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;

public abstract class LastWatchLayoutBinding extends ViewDataBinding {
    // bindings
        @NonNull
        public final android.widget.ImageView imageView;
        /**
         * Declared non-null, like the other five view fields here.
         */
        @NonNull
        public final RatioImageView ratioImageView;
        @NonNull
        public final LangTextView firstText;
        @NonNull
        public final LangTextView secondText;
        @NonNull
        public final LSuperTextView superTextView;
        @NonNull
        public final View dividerView;

    /**
     * Receives views the subclass has already mapped and cast; because the fields are final, each
     * keeps the same view for the binding's life.
     */
    public LastWatchLayoutBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView
        , RatioImageView ratioImageView
        , LangTextView firstText
        , LangTextView secondText
        , LSuperTextView superTextView
        , View dividerView) {
        // Zero local fields, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
            this.imageView = imageView;
            this.ratioImageView = ratioImageView;
            this.firstText = firstText;
            this.secondText = secondText;
            this.superTextView = superTextView;
            this.dividerView = dividerView;
    }

    @NonNull
    public static LastWatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed layout with the default component; the view is attached to root only
        // if attachToRoot is true.
        return (LastWatchLayoutBinding)inflateInternal(inflater, 2131558546, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LastWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return (LastWatchLayoutBinding)inflateInternal(inflater, 2131558546, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static LastWatchLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return (LastWatchLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558546);
    }
}
