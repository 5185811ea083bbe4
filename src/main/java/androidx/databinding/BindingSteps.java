package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The steps of a generated XBindingImpl(component, view) constructor that the app's DataBinderMapperImpl runs itself
 * (its createBinding/getDataBinder cases map the views and call the Impl constructors directly). They are protected
 * members of ViewDataBinding, so the mapper reaches them through this class in ViewDataBinding's package.
 */
public final class BindingSteps {
    private BindingSteps() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
