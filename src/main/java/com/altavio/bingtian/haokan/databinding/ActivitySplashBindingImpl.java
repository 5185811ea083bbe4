/*
 * Concrete binding for activity_splash that maps the root into slot 0 and the btn_reward view into
 * slot 1, then keeps only a dirty mask. invalidateAll sets the mask and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears the mask without touching any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_reward has an id but no binding expressions, so it is listed here to give it slot 1
        // in the array that mapBindings returns.
        sViewsWithIds.put(R.id.btn_reward, 1);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button and slot 0 is the root ConstraintLayout, matching sViewsWithIds and
        // the root's default position.
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1 and false for any other id; a value for id 1 that is not a String
        // throws ClassCastException.
        if (1 == variableId) {
            // the variable is only type-checked, nothing binds it
            String f = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all executeBindings does, since no view has an expression to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
