/*
 * Finds the binding class given as a generic type argument somewhere up the owner's superclass
 * chain and calls its static inflate by reflection, so base Activity and Fragment classes can
 * build their binding; every entry point relies on bindingClass.
 */
package com.free.baselib.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 通过反射调用子类泛型中绑定类的静态 inflate 方法
 */
object BindingExt {

    /**
     * handler 收到绑定类后调用它的 inflate，owner 是声明了绑定类泛型的 Activity/Fragment
     */
    @JvmStatic
    fun inflate(handler: (Any?) -> Any?, owner: Any): ViewBinding {
        return handler(bindingClass(owner)) as ViewBinding
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM, DB : ViewDataBinding> inflateActivityBinding(activity: Any, inflater: LayoutInflater): DB {
        // Generated bindings have a static inflate(LayoutInflater); invoke gets null as its target
        // because that method is static.
        return bindingClass(activity).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as DB
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM, VB : ViewDataBinding> inflateFragmentBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB {
        // Passing false for attachToParent leaves adding the root to container to the caller.
        return bindingClass(fragment).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
    }

    /**
     * 沿父类向上找第一个是 ViewBinding 的泛型参数
     */
    private fun bindingClass(owner: Any): Class<*> {
        var type = owner.javaClass.genericSuperclass
        var clazz: Class<*>? = owner.javaClass.superclass
        while (clazz != null) {
            // For class Foo : Base<MyVm, MyBinding> the first pass checks Foo's generic superclass
            // and returns MyBinding, since MyVm is not a ViewBinding; a superclass without type
            // arguments moves the search up one level.
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg
                    }
                }
            }
            type = clazz.genericSuperclass
            clazz = clazz.superclass
        }
        throw IllegalStateException("no binding type argument on " + owner.javaClass.name)
    }
}
