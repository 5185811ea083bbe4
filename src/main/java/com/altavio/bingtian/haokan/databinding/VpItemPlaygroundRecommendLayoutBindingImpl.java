/*
 * Builds an eleven-slot view array through mapBindings, passes slot 8 to the superclass as its
 * FrameLayout and clears the tag on the root view in slot 0. No variables are kept, so a single
 * dirty flag drives invalidateAll, hasPendingBindings and executeBindings, and executeBindings
 * only resets that flag.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altavio.bingtian.haokan.R;

import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class VpItemPlaygroundRecommendLayoutBindingImpl extends VpItemPlaygroundRecommendLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys map to slots 1 through 10. Two entries use R.id constants and the rest use literal
        // integers, and mapBindings treats both the same way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362092, 1);
        sViewsWithIds.put(2131362556, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131362033, 6);
        sViewsWithIds.put(2131361954, 7);
        sViewsWithIds.put(2131362190, 8);
        sViewsWithIds.put(2131362281, 9);
        sViewsWithIds.put(2131362648, 10);
    }

    public VpItemPlaygroundRecommendLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 11 covers slot 0 for the root plus the ten mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VpItemPlaygroundRecommendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass field receives the view in slot 8, not the root. The root is read
        // separately from slot 0 below.
        super(bindingComponent, root, (FrameLayout) bindings[8]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
        CardView cardView = (CardView) bindings[6];
        LangTextView contentView = (LangTextView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[9];
        ImageView secondImageView = (ImageView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ImageView thirdImageView = (ImageView) bindings[10];
        LangTextView titleView = (LangTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view is updated.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
