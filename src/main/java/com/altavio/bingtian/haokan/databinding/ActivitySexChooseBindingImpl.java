/*
 * Concrete binding for activity_sex_choose: it collects the layout's views into a fixed-size
 * array, passes selected entries to the abstract parent's constructor, and tracks pending work in
 * a dirty-flag word. The layout carries no binding expressions, so executeBindings only clears the
 * flags. invalidateAll marks work pending and requestRebind schedules the pass that clears it, and
 * hasPendingBindings reports whether that pass is still due.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class ActivitySexChooseBindingImpl extends ActivitySexChooseBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to the slot that mapBindings fills in the bindings array; the
        // root takes slot 0, so these thirteen entries use slots 1 to 13.
        sViewsWithIds.put(2131362333, 1);
        sViewsWithIds.put(2131362335, 2);
        sViewsWithIds.put(2131362411, 3);
        sViewsWithIds.put(2131362361, 4);
        sViewsWithIds.put(2131362272, 5);
        sViewsWithIds.put(2131362280, 6);
        sViewsWithIds.put(2131362410, 7);
        sViewsWithIds.put(2131362359, 8);
        sViewsWithIds.put(2131362250, 9);
        sViewsWithIds.put(2131362279, 10);
        sViewsWithIds.put(2131362336, 11);
        sViewsWithIds.put(2131362338, 12);
        sViewsWithIds.put(2131363134, 13);
    }

    /**
     * Starts with every bit set and is overwritten by invalidateAll in the constructor; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivitySexChooseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one more than the highest slot in sViewsWithIds, so the array holds the root at
        // index 0 plus the thirteen mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySexChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only six of the fourteen slots are passed on (0, 10, 6, 8, 4 and 13); the remaining
        // mapped views are found by mapBindings but not kept.
        super(bindingComponent, root, (ConstraintLayout) bindings[0] , (ImageView) bindings[10] , (ImageView) bindings[6] , (LinearLayout) bindings[8] , (LinearLayout) bindings[4] , (LangTextView) bindings[13] );
        // Clears the layout marker tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; executeBindings clears every bit at
                // once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is reported as handled, and a non-null value that is not a String
        // makes the cast throw ClassCastException; any other id returns false.
        if (1 == variableId) {
            String title = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this hasPendingBindings returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
}
