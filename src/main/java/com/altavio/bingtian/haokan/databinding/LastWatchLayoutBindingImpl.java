/*
 * Builds the concrete binding for an eight-slot layout. The constructor maps the views, passes six
 * of them in a fixed order to the superclass fields, checks one more view's type, clears the
 * root's tag and schedules a first rebind. mDirtyFlags is the only state, and there are no
 * variables or observed fields.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LastWatchLayoutBindingImpl extends LastWatchLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 7; the root fills slot 0, so the array size
        // is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363174, 1);
        sViewsWithIds.put(2131362382, 2);
        sViewsWithIds.put(2131362306, 3);
        sViewsWithIds.put(2131363120, 4);
        sViewsWithIds.put(2131363111, 5);
        sViewsWithIds.put(2131362305, 6);
        sViewsWithIds.put(2131363124, 7);
    }

    public LastWatchLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LastWatchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: imageView comes from slot 6, ratioImageView
        // from 3, firstText from 5, secondText from 4, superTextView from 7 and dividerView from
        // 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (com.altavio.bingtian.haokan.app.widget.RatioImageView) bindings[3]
            , (com.altavio.bingtian.haokan.app.widget.LangTextView) bindings[5]
            , (com.altavio.bingtian.haokan.app.widget.LangTextView) bindings[4]
            , (com.altavio.bingtian.haokan.app.widget.LSuperTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // the card is only type-checked, it is not kept
        CardView card = (CardView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root after the root's tag was cleared.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view is bound to data, so rebinding only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only until the pending rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
