/*
 * Generic fragment base that inflates its binding, creates its ViewModel by reflection, and runs
 * the subclass hooks in a fixed order. In onCreateView, the binding is inflated and tied to the
 * view lifecycle. onViewCreated gets the ViewModel, then calls initData, wires an optional back
 * button, calls initView and observes the helper's show and dismiss events. needLoad is reset on
 * each new view; the next qualifying onResume calls lazyLoad, and initListener runs getDelay() ms
 * later, after which needLoad becomes false.
 */
package com.altavio.bingtian.haokan.app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.observer.MvvmFragmentObserver
import com.free.baselib.R
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.ext.BindingExt
import com.altavio.bingtian.haokan.app.widget.dialog.ViewActionHandler
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {
    lateinit var mViewModel: VM
    /**
     * 视图绑定
     */
    lateinit var binding: VB
    lateinit var mActivity: AppCompatActivity

    /**
     * mViewModel, binding and mActivity under the names subclasses and helpers use.
     */
    @get:JvmName("viewModelValue")
    val viewModel: VM
        get() = mViewModel

    fun getViewModel(): VM = mViewModel

    val mBinding: VB
        get() = binding
    val mViewBind: VB
        get() = binding
    val viewBinding: VB
        get() = binding

    @get:JvmName("hostActivityValue")
    val hostActivity: AppCompatActivity
        get() = mActivity

    fun getHostActivity(): AppCompatActivity = mActivity

    fun hostActivity(): AppCompatActivity = mActivity

    fun requireHostActivity(): AppCompatActivity = mActivity
    /**
     * Created when the fragment is constructed and bound to that thread's looper; it posts the
     * delayed initListener call.
     */
    private val handler: Handler = Handler()
    var needLoad: Boolean = true

    /**
     * 懒加载
     */
    open fun lazyLoad() {
    }

    /**
     * 获取延时
     */
    open fun getDelay(): Long {
        return 0L
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化监听器
     */
    abstract fun initListener()

    /**
     * 显示消息
     */
    abstract fun showMessage(message: String)

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = context as AppCompatActivity
    }

    final override fun onCreateView(inflater: LayoutInflater,parent: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = BindingExt.inflate(
            ViewActionHandler(
                11,
                inflater,
                parent
            ), this
        ) as VB
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding?)!!.setLifecycleOwner(this.getViewLifecycleOwner())
        }
        return (binding as? VB)?.root
    }

    override fun onResume() {
        super.onResume()
        // lazyLoad runs only when the state read inside onResume is STARTED and needLoad is still
        // true from the latest onViewCreated.
        if (this.lifecycle
                .currentState === Lifecycle.State.STARTED && this.needLoad
        ) {
            lazyLoad()
            // Runs getDelay() ms after lazyLoad: the listeners and first load, once per view.
            handler.postDelayed({
                initListener()
                needLoad = false
            }, getDelay())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.needLoad = true
        this.mViewModel =
            ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.get(0) as Class<VM>)

        initData()
        // The back button is optional; only layouts with an img_back view get a click that
        // finishes the host activity.
        val imgBack: View? = view.findViewById<View?>(R.id.img_back)
        if (imgBack != null) {
            imgBack.setOnClickListener { mActivity.finish() }
        }

        initView()
        mViewModel.getHelper()
            .showEvent.observeInFragment(this, MvvmFragmentObserver(this, 0))
        mViewModel.getHelper()
            .dismissEvent.observeInFragment(this, MvvmFragmentObserver(this, 1))
    }
}
