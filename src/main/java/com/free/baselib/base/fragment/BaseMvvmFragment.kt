/*
 * Base fragment that inflates a data binding in onCreateView and, once the view exists, fits the
 * toolbar and status bar placeholder. It then creates the ViewModel from the subclass's first type
 * argument, calls initView, wires the back button, calls initListener and subscribes to the
 * ViewModel's message events. Data loading happens on resume: lazyLoad runs directly, and loadData
 * is posted through a handler after getResumeDelay milliseconds.
 */
package com.free.baselib.base.fragment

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.free.baselib.R
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.ext.BindingExt
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    /**
     * Binding
     */
    var binding: VB? = null

    /**
     * ViewModel实例
     */
    lateinit var mViewModel: VM

    /**
     * 初始化View
     */
    abstract fun initView()

    open fun lazyLoad() {}

    open fun getResumeDelay(): Long {
        return 0
    }

    lateinit var mActivity: AppCompatActivity//父Activity
        private set

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    /**
     * 初始化监听
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun loadData()


    /**
     * toast 回调
     */
    abstract fun onMessage(msg: String)


    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BindingExt.inflateFragmentBinding<VM, VB>(this, inflater, container)
        return binding?.root
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private val handler = Handler()
    private var resumeEnabled = true
    override fun onResume() {
        super.onResume()
        lazyLoad()
        // Inside onResume the lifecycle still reports STARTED, because RESUMED is set after this
        // method returns, so loadData is scheduled on each resume; even a zero delay defers it to
        // a later message.
        if (lifecycle.currentState == Lifecycle.State.STARTED && resumeEnabled) {
            handler.postDelayed({ this.loadData() }, getResumeDelay())
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.setTitleBar(
            activity,
            ImmersionBar.getStatusBarHeight(activity!!),
            view.findViewById<View>(R.id.toolbar)
        )

        if (null != view.findViewById<View?>(R.id.viewStatusBar)) {
            ImmersionBar.setStatusBarView(mActivity, view.findViewById(R.id.viewStatusBar))
        }
        resumeEnabled = true
        // ViewModel 类型取自子类声明的第一个泛型参数
        mViewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
        initView()
        // A view with ID img_back, when present, finishes the host activity on click.
        if (null != view.findViewById<View?>(R.id.img_back)) {
            view.findViewById<View?>(R.id.img_back).setOnClickListener { v: View? -> activity!!.finish() }
        }

        initListener()
        mViewModel.uiChange.messageEvent.observeInFragment(this) { msg: String? ->
            onMessage((msg)!!)
        }
        mViewModel.uiChange.netStateEvent.observeInFragment(this) {
        }
    }
}
