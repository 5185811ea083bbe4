/*
 * Base activity that inflates a data binding, applies a light status bar, and creates the
 * ViewModel whose class is the first type argument of the subclass declaration. In onCreate the
 * steps run in order: register with the page manager, drop a duplicate launcher start, set the
 * content view, create the ViewModel, hook its message and network events, call initData then
 * initView, and finally observe the global network state. Both network sources feed the same
 * onNetStateChanged hook.
 */
package com.free.baselib.base.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.free.baselib.R
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.ext.BindingExt
import com.free.baselib.network.manager.NetworkStateManager
import com.free.baselib.util.ActivityPageManager
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import com.free.baselib.network.manager.NetState

abstract class BaseMvvmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Binding
     */
    lateinit var binding: DB

    /**
     * ViewModel实例
     */
    lateinit var mViewModel: VM

    /**
     * 获取布局ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化Data
     */
    abstract fun initData()

    /**
     * toast 回调
     */
    abstract fun onMessage(msg: String)

    open fun onNetStateChanged(netState: NetState) {
    }

    /**
     * Forces font scale back to 1 on every access, so the system font size setting does not
     * enlarge text; the configuration object is changed in place before the resources are updated.
     */
    final override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1f) {
            val newConfig: Configuration = resources.configuration
            newConfig.fontScale = 1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityPageManager.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
        // When the launcher starts this activity into a task that already has a root, it finishes
        // at once instead of stacking a second copy.
        if (!isTaskRoot && intent != null) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action.toString()) {
                finish()
                return
            }
        }
        binding = BindingExt.inflateActivityBinding<VM, DB>(this, layoutInflater)
        // Falls back to the layout ID when no binding root is available.
        if (binding?.root == null) {
            setContentView(getLayoutId())
        } else {
            setContentView(binding!!.root)
        }
        //初始化沉浸式状态栏
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        // ViewModel 类型取自子类声明的第一个泛型参数
        mViewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
        // 持续化监听
        mViewModel.uiChange.messageEvent.observeInActivity(this) { p: String -> onMessage(p) }
        mViewModel.uiChange.netStateEvent.observeInActivity(this) { netState: NetState -> onNetStateChanged(netState) }
        // initData runs before initView, and both run after the ViewModel observers are attached.
        initData()
        initView()
        //进入界面开启网络监听
        NetworkStateManager.instance.netStateCallback.observeInActivity(this) { netState: NetState ->
            onNetStateChanged(netState)
        }
    }

    override fun onDestroy() {
        ActivityPageManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

}
