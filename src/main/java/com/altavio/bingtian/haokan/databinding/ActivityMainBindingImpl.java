/*
 * Concrete binding for activity_main that tracks pending work in a bit mask and leaves all real
 * binding to the included splash tip binding. The constructor maps the view tree into two slots,
 * the root container and the included layout. It then registers the include as contained and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the included binding. A change reported on local field 0 with fieldId 0 sets bit 0x1
 * so that a rebind follows.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots: the include found under the root view in slot 0 is mapped into slot 1
        // as an activity_splash_tip binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_splash_tip"},
            new int[] {1},
            new int[] {R.layout.activity_splash_tip});
    }

    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll narrows it to 0x4; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns a two-entry array in the slot order set up by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.altavio.bingtian.haokan.databinding.ActivitySplashTipBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registers the included binding as contained in this one, so the data binding library
        // treats it as a child of this binding.
        setContainedBinding(this.splashTipBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated right after, so both this binding and the
                // tip binding are marked for rebinding.
                mDirtyFlags = 0x4L;
        }
        splashTipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the included binding has changes not yet bound.
        if (splashTipBinding.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        splashTipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included tip binding, so its change notices are routed to
                // onChangeTipbar.
                return onChangeTipbar((com.altavio.bingtian.haokan.databinding.ActivitySplashTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipbar(com.altavio.bingtian.haokan.databinding.ActivitySplashTipBinding Tipbar, int fieldId) {
        // Only fieldId 0 from the include sets bit 0x1 and returns true; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the include executes, so a change flagged during that run
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // The included binding is the only work done; this binding sets nothing on its own views.
        executeBindingsOn(splashTipBinding);
    }
}
