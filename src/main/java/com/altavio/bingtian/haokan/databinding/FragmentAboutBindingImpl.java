/*
 * Implements the fragment_about binding: static tables describe one included toolbar layout and
 * four id-mapped views, and the rebind logic tracks two dirty bits. A change to the toolbar
 * binding raises bit 0x1 through onFieldChange, invalidateAll sets bit 0x2 and also invalidates
 * the toolbar, and executeBindings clears the bits and then rebinds the toolbar. Lifecycle owners
 * are forwarded to the toolbar, so both bindings observe the same owner.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.BR;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include_toolbar1 binding at 1, and the id-mapped views at
        // 2 through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {R.layout.include_toolbar1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_info, 2);
        sViewsWithIds.put(R.id.tv_privacy, 3);
        sViewsWithIds.put(R.id.tv_serve_agreement, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
            IncludeToolbar1Binding toolbar, LangTextView tvCompanyName, LangTextView tvPrivacy,
            LangTextView tvServeAgreement, ConstraintLayout tvVersionInfo, com.altavio.bingtian.haokan.app.widget.LangTextView tvVersion) {
        super(bindingComponent, root, toolbar, tvCompanyName, tvPrivacy, tvServeAgreement, tvVersionInfo, tvVersion);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 left by a toolbar change is replaced;
                // the toolbar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first; the toolbar is then rebound outside it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags;
}
