/*
 * Builds the concrete binding for a seventeen-slot layout. The constructor maps every view in one
 * pass, passes thirteen of them to the superclass fields in its parameter order, and checks the
 * types of the other four. It then clears the root's tag, records the binding on the root and
 * schedules a rebind. mDirtyFlags is the only state.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public class PlayGooglePayChargeLayoutBindingImpl extends PlayGooglePayChargeLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 1 to 16; the root takes slot 0, giving 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363080, 1);
        sViewsWithIds.put(2131363084, 2);
        sViewsWithIds.put(2131362224, 3);
        sViewsWithIds.put(2131363182, 4);
        sViewsWithIds.put(2131362367, 5);
        sViewsWithIds.put(2131362431, 6);
        sViewsWithIds.put(2131362366, 7);
        sViewsWithIds.put(2131362081, 8);
        sViewsWithIds.put(2131362083, 9);
        sViewsWithIds.put(2131362527, 10);
        sViewsWithIds.put(2131362082, 11);
        sViewsWithIds.put(2131362084, 12);
        sViewsWithIds.put(2131362528, 13);
        sViewsWithIds.put(2131363189, 14);
        sViewsWithIds.put(2131363184, 15);
        sViewsWithIds.put(2131363190, 16);
    }

    public PlayGooglePayChargeLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No include table; slots for views that are not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PlayGooglePayChargeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rootLayout takes slot 0, huifuTv slot 9, morePayTv slot 12, titleText slot
        // 3 and payButton slot 15, each matched to the parameter order rather than the field
        // order.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LangTextView) bindings[9]
            , (LangTextView) bindings[12]
            , (LangTextView) bindings[3]
            , (LangTextView) bindings[6]
            , (LangTextView) bindings[10]
            , (LangTextView) bindings[13]
            , (LangTextView) bindings[1]
            , (LangTextView) bindings[2]
            , (XRecycleView) bindings[4]
            , (ShapeTextView) bindings[15]
            );
        // these views are only type-checked, they are not kept
        LinearLayout thirdLayout = (LinearLayout) bindings[7];
        // Slots 5, 7, 14 and 16 are the only mapped slots with no field, so thirteen of the
        // seventeen reach the superclass.
        LinearLayout headerLayout = (LinearLayout) bindings[5];
        LangTextView footerText = (LangTextView) bindings[14];
        TextView bottomText = (TextView) bindings[16];
        // rootLayout is slot 0, the root itself, so this clears the root's tag before setRootTag
        // stores the binding there.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Rebinding only clears the flags, since no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only until the requested rebind has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
