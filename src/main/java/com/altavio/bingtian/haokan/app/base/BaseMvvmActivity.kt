package com.altavio.bingtian.haokan.app.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.observer.MvvmActivityObserver
import com.free.baselib.base.viewmodel.BaseViewModel
import com.free.baselib.ext.BindingExt
import com.free.baselib.network.manager.NetworkStateManager
import com.free.baselib.util.ActivityPageManager
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.free.baselib.network.manager.NetState
import java.lang.reflect.ParameterizedType

/**
 * Base activity: inflates the binding, creates the view model from the first type argument, and
 * wires show, dismiss and network-state events.
 */
abstract class BaseMvvmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM // 创建一个值的延迟初始化变量
    /**
     * mViewModel under the names subclasses and helpers use.
     */
    @get:JvmName("viewModelValue")
    val viewModel: VM
        get() = mViewModel

    fun getViewModel(): VM = mViewModel
    public lateinit var binding: DB    // 创建一个值的延迟初始化binding变量 视图绑定类用于在项目中的布局视图。自动生成的绑定类包含对具有 id 的视图的所有引用分配该布局。
    /**
     * layout id
     */
    abstract fun getLayoutId(): Int  // 确保 getLayoutId 函数在子类中实现
    /**
     * 网络状态变化
     */
    open fun onNetStateChanged(netState: NetState) {
    }
    /**
     * Every resources lookup forces fontScale back to 1.0, so the system font size never scales
     * text here; updateConfiguration changes the shared configuration in place.
     */
    final override fun getResources(): Resources? {
        // 获取系统资源
        val resources: Resources? = super.getResources()

        // 检查资源和其配置是否存在，并且字体缩放不为1.0
        if (resources != null && resources.configuration.fontScale !=
            1.0f
        ) {
            // 获取当前配置并更新字体比例为1.0
            val configuration = resources.configuration
            configuration.fontScale =
                1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources // 返回更新后的资源
    }

    /**
     * 初始化 View
     */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before the early finish below, so the removeActivity in onDestroy still
        // balances it.
        ActivityPageManager.getInstance().addActivity(this)
        // Call the superclass's onCreate() method
        super.onCreate(savedInstanceState)

        // Check if the current task is the root task
        if (!isTaskRoot) { // If not the root task
            // Check if the intent contains information, and determine if the action is MAIN
            if (intent != null) { // If the intent is not null
                // Get the action from the intent
                val action = intent.action.toString()
                val b: Boolean = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                // Check if the intent contains CATEGORY_LAUNCHER and action is MAIN
                if (b && Intent.ACTION_MAIN == action) { // If the action is MAIN
                    finish() // Finish the current activity
                    return // Exit the method to prevent further initialization
                }
            }
        }

        // Inflate the binding
        binding = BindingExt.inflate(DialogActionHandler(this.layoutInflater, 16), this) as (DB)

        // Set the lifecycle owner if the binding is an instance of ViewDataBinding
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding).setLifecycleOwner(this)
        }

        // If the root view is null, use the layout ID to set the content view
        if (binding.getRoot() == null) {
            // Fallback for a binding that has no root view.
            setContentView(getLayoutId())
        } else {
            setContentView(binding.getRoot()) // Set the content view using the binding root
        }

        // Initialize the ViewModel using ViewModelProvider
        mViewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as
                    ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
        // Initialize the ViewModel using reflection to get the actual type arguments

        // Observe events from the ViewModel helper
        mViewModel.getHelper()
            .showEvent.observeInActivity(this, MvvmActivityObserver(this, 1))
        mViewModel.getHelper()
            .dismissEvent.observeInActivity(this, MvvmActivityObserver(this, 2))

        // Initialize the view and data
        initView()
        initData()

        // Observe network state changes
        NetworkStateManager.instance.netStateCallback.observeInActivity(this, MvvmActivityObserver(this, 0))
    }

    /**
     * 初始化数据
     */
    abstract fun initData();

    override fun onDestroy() {
        ActivityPageManager.getInstance().removeActivity(this);
        super.onDestroy()

    }

    /**
     * 显示消息
     */
    abstract fun showMessage(message: String);
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
