/*
 * Groups unrelated static helpers: component registration, unit and color math, null-aware
 * serialization, process lookup, reflective Glide module loading and an episode picker dialog.
 * Only showEpisodeDialog keeps state, in ChooseEpisodeDialog.instance. parseGlideModule routes
 * each reflection failure through throwInstantiateError, whose Nothing return lets the compiler
 * treat module as assigned after the catch blocks.
 */
package app.bus

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.ModeDispatcher
import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog
import com.altavio.bingtian.haokan.data.response.EpisodeDataBean
import com.bumptech.glide.module.GlideModule
import components.ComponentSpec
import components.Dependency
import component.ComponentFactory
import kotlinx.serialization.encoding.Encoder
import com.lxj.xpopup.core.PopupInfo
import shared.SharedInstance
import versions.VersionEntry
import java.lang.reflect.InvocationTargetException

object AppUtils {

    @JvmStatic
    fun libraryVersionComponent(name: String, version: String): ComponentSpec {
        // The entry is built once and captured by the lambda, so the factory hands back the same
        // VersionEntry object on every call.
        val entry = VersionEntry(name, version)
        val builder = ComponentSpec.builder(VersionEntry::class.java)
        builder.type = 1
        builder.factory = ComponentFactory { entry }
        return builder.build()
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, and toInt()
     * truncates: 8dp at density 2.0 gives 16, while 1.5dp at density 3.0 gives 4.5 and so 4.
     */
    @JvmStatic
    fun dpToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
            .toInt()

    @JvmStatic
    fun encodeNullableSerializable(encoder: Encoder, serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) {
        // When descriptor.isNullable holds, the serializer gets the value as is, null included; otherwise
        // a null is written through encodeNull() and never reaches the serializer.
        if (serializer.descriptor.isNullable) {
            encoder.encodeSerializableValue(serializer, value)
        } else {
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeSerializableValue(serializer, value)
            }
        }
    }

    // Interpolates each ARGB channel linearly between the two colors.
    @JvmStatic
    fun blendColors(fraction: Float, fromColor: Int, toColor: Int): Int {
        // Each channel is start plus (end - start) * fraction, truncated, then shifted back into
        // place: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF keeps alpha at 255 and gives 127 for
        // each color channel, so 0xFF7F7F7F. Only fractions in 0..1 keep every channel within
        // 0..255.
        val startA = fromColor shr 24 and 0xff
        val startR = fromColor shr 16 and 0xff
        val startG = fromColor shr 8 and 0xff
        val startB = fromColor and 0xff
        return ((startA + (((toColor shr 24 and 0xff) - startA) * fraction).toInt()) shl 24) or
            ((startR + (((toColor shr 16 and 0xff) - startR) * fraction).toInt()) shl 16) or
            ((startG + (((toColor shr 8 and 0xff) - startG) * fraction).toInt()) shl 8) or
            (startB + (fraction * ((toColor and 0xff) - startB)).toInt())
    }

    @JvmStatic
    fun contextVersionComponent(name: String, dispatcher: ModeDispatcher): ComponentSpec {
        // Unlike libraryVersionComponent, the instance comes from dispatcher rather than a fixed
        // entry, and the spec declares Context as a dependency.
        val builder = ComponentSpec.builder(VersionEntry::class.java)
        builder.type = 1
        builder.add(Dependency.of(Context::class.java))
        builder.factory = dispatcher
        return builder.build()
    }

    @JvmStatic
    fun getSameUidProcesses(context: Context): List<com.google.firebase.sessions.ProcessDetails> {
        // A process counts as the default one when its name equals applicationInfo.processName. A
        // missing ActivityManager or a null process list yields an empty list rather than null.
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.runningAppProcesses?.filter { it.uid == uid }?.map {
            com.google.firebase.sessions.ProcessDetails(
                it.processName,
                it.pid,
                it.importance,
                it.processName == processName
            )
        } ?: emptyList()
    }

    @JvmStatic
    fun sharedInstance(): SharedInstance =
        (SharedInstance.lazyValue as Lazy<*>).value as SharedInstance

    @JvmStatic
    fun parseGlideModule(className: String): GlideModule {
        val moduleClass: Class<*>
        try {
            moduleClass = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        val module: Any
        try {
            // Needs a no-argument constructor. A missing one surfaces as NoSuchMethodException,
            // and an exception thrown inside the constructor surfaces as
            // InvocationTargetException.
            module = moduleClass.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiateError(moduleClass, e)
        } catch (e: IllegalAccessException) {
            throwInstantiateError(moduleClass, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiateError(moduleClass, e)
        } catch (e: InvocationTargetException) {
            throwInstantiateError(moduleClass, e)
        }
        // A loaded class that is not a GlideModule fails here, after it has already been
        // instantiated.
        if (module !is GlideModule) {
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
        return module
    }

    @JvmStatic
    fun showEpisodeDialog(fragment: BaseFragment<*, *>, bean: EpisodeDataBean) {
        // The dialog is one shared instance built only when none exists. A later call shows the
        // stored dialog and ignores the fragment and bean passed to it.
        if (ChooseEpisodeDialog.instance == null) {
            fragment.requireHostActivity()
            val options = PopupInfo().apply {
                isDismissOnTouchOutside = true
                isDestroyOnDismiss = true
                offsetY = 30
                navigationBarColor = Color.BLACK
                isLightNavigationBar = false
                isDismissOnBackPressed = true
            }
            ChooseEpisodeDialog.instance = ChooseEpisodeDialog(fragment, bean).apply {
                popupInfo = options
            }
        }

        ChooseEpisodeDialog.instance?.show()
    }

    @JvmStatic
    fun throwInstantiateError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
    }
}
