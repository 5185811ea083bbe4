/*
 * Concrete binding for dialog_subscribe2: it maps thirty-three view ids into a thirty-four-slot
 * array, passes twenty-nine of those slots to the parent's constructor, and keeps a dirty-flag
 * word. No expressions are bound, so a rebind only clears the flags. The constructor runs
 * invalidateAll, which marks work pending and calls requestRebind.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class DialogSubscribe2BindingImpl extends DialogSubscribe2Binding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array built by mapBindings; slots run from 1 to 33
        // because the root takes slot 0.
        sViewsWithIds.put(2131362248, 1);
        sViewsWithIds.put(2131363135, 2);
        sViewsWithIds.put(2131363143, 3);
        sViewsWithIds.put(2131363102, 4);
        sViewsWithIds.put(2131363103, 5);
        sViewsWithIds.put(2131363104, 6);
        sViewsWithIds.put(2131362040, 7);
        sViewsWithIds.put(2131362587, 8);
        sViewsWithIds.put(2131362427, 9);
        sViewsWithIds.put(2131363160, 10);
        sViewsWithIds.put(2131362526, 11);
        sViewsWithIds.put(2131362006, 12);
        sViewsWithIds.put(2131362010, 13);
        sViewsWithIds.put(2131362076, 14);
        sViewsWithIds.put(2131362041, 15);
        sViewsWithIds.put(2131362588, 16);
        sViewsWithIds.put(2131362428, 17);
        sViewsWithIds.put(2131363161, 18);
        sViewsWithIds.put(2131362528, 19);
        sViewsWithIds.put(2131362007, 20);
        sViewsWithIds.put(2131362011, 21);
        sViewsWithIds.put(2131362077, 22);
        sViewsWithIds.put(2131362042, 23);
        sViewsWithIds.put(2131362589, 24);
        sViewsWithIds.put(2131362429, 25);
        sViewsWithIds.put(2131363162, 26);
        sViewsWithIds.put(2131362529, 27);
        sViewsWithIds.put(2131362008, 28);
        sViewsWithIds.put(2131362012, 29);
        sViewsWithIds.put(2131362078, 30);
        sViewsWithIds.put(2131362413, 31);
        sViewsWithIds.put(2131362668, 32);
        sViewsWithIds.put(2131362736, 33);
    }

    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor; nonzero means
     * a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogSubscribe2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 34 is the highest slot, 33, plus one for the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private DialogSubscribe2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8–15, 16–23 and 24–31 form three blocks of eight, and the parent's grouped fields
        // take the same offset from each block: offset 4 gives tvTitle, tvSubtitle and tvLabel1
        // (12, 20, 28), offset 6 gives layoutItem1 to layoutItem3 (14, 22, 30), and offset 0 gives
        // the three rows (8, 16, 24). Slots 3, 7, 15 and 23 are mapped but not passed on.
        super(bindingComponent, root, (LangTextView) bindings[12] , (LangTextView) bindings[20] , (LangTextView) bindings[28] , (LangTextView) bindings[13] , (LangTextView) bindings[21] , (LangTextView) bindings[29] , (ConstraintLayout) bindings[14] , (ConstraintLayout) bindings[22] , (ConstraintLayout) bindings[30] , (ImageView) bindings[1] , (LangTextView) bindings[31] , (LangTextView) bindings[9] , (LangTextView) bindings[17] , (LangTextView) bindings[25] , (LangTextView) bindings[11] , (LangTextView) bindings[19] , (LangTextView) bindings[27] , (LinearLayout) bindings[8] , (LinearLayout) bindings[16] , (LinearLayout) bindings[24] , (ShapeTextView) bindings[32] , (TextView) bindings[33] , (LSuperTextView) bindings[4] , (LSuperTextView) bindings[5] , (LSuperTextView) bindings[6] , (TextView) bindings[2] , (LangTextView) bindings[10] , (LangTextView) bindings[18] , (LangTextView) bindings[26] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and any value without storing the value, so setting a variable
        // never marks a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
