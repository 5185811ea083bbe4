/*
 * Builds the binding for a layout of twenty-three mapped views. The constructor maps them in one
 * pass, checks each against its expected widget type, clears the root's tag and schedules a first
 * rebind. No views, variables or observed fields are kept, so the only state is mDirtyFlags.
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class ItemPlaygroundThreeImgLayoutBindingImpl extends ItemPlaygroundThreeImgLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids found in the tree and values are slots 1 to 22; the root takes slot 0,
        // so the array needs 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362544, 1);
        sViewsWithIds.put(2131362223, 2);
        sViewsWithIds.put(2131363131, 3);
        sViewsWithIds.put(2131362277, 4);
        sViewsWithIds.put(2131362593, 5);
        sViewsWithIds.put(2131362099, 6);
        sViewsWithIds.put(2131362541, 7);
        sViewsWithIds.put(2131362488, 8);
        sViewsWithIds.put(2131362702, 9);
        sViewsWithIds.put(2131362547, 10);
        sViewsWithIds.put(2131362594, 11);
        sViewsWithIds.put(2131362100, 12);
        sViewsWithIds.put(2131362542, 13);
        sViewsWithIds.put(2131362489, 14);
        sViewsWithIds.put(2131362703, 15);
        sViewsWithIds.put(2131362548, 16);
        sViewsWithIds.put(2131362595, 17);
        sViewsWithIds.put(2131362101, 18);
        sViewsWithIds.put(2131362543, 19);
        sViewsWithIds.put(2131362490, 20);
        sViewsWithIds.put(2131362704, 21);
        sViewsWithIds.put(2131362549, 22);
    }

    public ItemPlaygroundThreeImgLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes no include table, only the id map; any slot whose view is missing stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ItemPlaygroundThreeImgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the mapped views are only type-checked, none of them is kept
        CardView firstCard = (CardView) bindings[6];
        // Each item takes six consecutive slots in the type order LinearLayout, CardView,
        // ImageView, LangTextView, LSuperTextView, LangTextView. The first item uses 5–10, the
        // second 11–16 and the third 17–22.
        CardView secondCard = (CardView) bindings[12];
        CardView thirdCard = (CardView) bindings[18];
        LinearLayout contentLayout = (LinearLayout) bindings[2];
        ImageView coverImage = (ImageView) bindings[4];
        LangTextView firstTitle = (LangTextView) bindings[8];
        LangTextView secondTitle = (LangTextView) bindings[14];
        LangTextView thirdTitle = (LangTextView) bindings[20];
        ImageView firstImage = (ImageView) bindings[7];
        ImageView secondImage = (ImageView) bindings[13];
        ImageView thirdImage = (ImageView) bindings[19];
        LangTextView headerText = (LangTextView) bindings[1];
        LangTextView firstDescription = (LangTextView) bindings[10];
        LangTextView secondDescription = (LangTextView) bindings[16];
        LangTextView thirdDescription = (LangTextView) bindings[22];
        LinearLayout firstItemLayout = (LinearLayout) bindings[5];
        LinearLayout secondItemLayout = (LinearLayout) bindings[11];
        LinearLayout thirdItemLayout = (LinearLayout) bindings[17];
        LSuperTextView firstTag = (LSuperTextView) bindings[9];
        LSuperTextView secondTag = (LSuperTextView) bindings[15];
        LSuperTextView thirdTag = (LSuperTextView) bindings[21];
        LangTextView subheaderText = (LangTextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the binding dirty, so one rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so rebinding amounts to clearing the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 and replaces whatever value the flags held before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only while a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
