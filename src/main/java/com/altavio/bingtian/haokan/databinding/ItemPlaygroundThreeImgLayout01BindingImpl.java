/*
 * Builds the binding for a layout of twenty-four mapped views. The constructor maps them in one
 * pass, casts each to its expected widget type and marks the binding dirty. None of these views is
 * stored, and the layout has no variables or observed fields, so mDirtyFlags is the only state.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;

public class ItemPlaygroundThreeImgLayout01BindingImpl extends ItemPlaygroundThreeImgLayout01Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three ids fill slots 1 to 23; slot 0 is the root, which mapBindings fills without
        // an entry here, giving the array size of 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363079, 1);
        sViewsWithIds.put(2131363078, 2);
        sViewsWithIds.put(2131363073, 3);
        sViewsWithIds.put(2131362239, 4);
        sViewsWithIds.put(2131362236, 5);
        sViewsWithIds.put(2131363068, 6);
        sViewsWithIds.put(2131362240, 7);
        sViewsWithIds.put(2131362237, 8);
        sViewsWithIds.put(2131363069, 9);
        sViewsWithIds.put(2131362241, 10);
        sViewsWithIds.put(2131362238, 11);
        sViewsWithIds.put(2131363070, 12);
        sViewsWithIds.put(2131363062, 13);
        sViewsWithIds.put(2131363063, 14);
        sViewsWithIds.put(2131363064, 15);
        sViewsWithIds.put(2131363065, 16);
        sViewsWithIds.put(2131363066, 17);
        sViewsWithIds.put(2131363067, 18);
        sViewsWithIds.put(2131363071, 19);
        sViewsWithIds.put(2131363072, 20);
        sViewsWithIds.put(2131362208, 21);
        sViewsWithIds.put(2131362209, 22);
        sViewsWithIds.put(2131362210, 23);
    }

    public ItemPlaygroundThreeImgLayout01BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No includes are passed, only the id map; a slot whose view is absent stays null, and
        // casting null still succeeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemPlaygroundThreeImgLayout01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the mapped views are only type-checked, none of them is kept
        Group firstGroup = (Group) bindings[21];
        Group secondGroup = (Group) bindings[22];
        Group thirdGroup = (Group) bindings[23];
        // Slots 4 to 12 repeat the same three types, CardView, RatioImageView and LSuperTextView,
        // once per item: 4–6, 7–9 and 10–12.
        CardView firstCard = (CardView) bindings[4];
        RatioImageView firstImage = (RatioImageView) bindings[5];
        CardView secondCard = (CardView) bindings[7];
        RatioImageView secondImage = (RatioImageView) bindings[8];
        CardView thirdCard = (CardView) bindings[10];
        RatioImageView thirdImage = (RatioImageView) bindings[11];
        // Slots 13 to 18 must all be LangTextView; any other type there throws ClassCastException
        // during construction.
        LangTextView firstLabel = (LangTextView) bindings[13];
        LangTextView secondLabel = (LangTextView) bindings[14];
        LangTextView thirdLabel = (LangTextView) bindings[15];
        LangTextView fourthLabel = (LangTextView) bindings[16];
        LangTextView fifthLabel = (LangTextView) bindings[17];
        LangTextView sixthLabel = (LangTextView) bindings[18];
        LSuperTextView firstImageTag = (LSuperTextView) bindings[6];
        LSuperTextView secondImageTag = (LSuperTextView) bindings[9];
        LSuperTextView thirdImageTag = (LSuperTextView) bindings[12];
        LangTextView subtitleText = (LangTextView) bindings[2];
        LangTextView titleText = (LangTextView) bindings[1];
        LSuperTextView leftTag = (LSuperTextView) bindings[19];
        LSuperTextView rightTag = (LSuperTextView) bindings[20];
        LSuperTextView headerTag = (LSuperTextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's mapping tag has been cleared.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind even though executeBindings has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view here is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; this replaces the all-ones start value while the
                // constructor runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
