/*
 * Static helpers collected in a companion object: attaching suppressed exceptions, logging OkHttp
 * tasks and deciding whether a response may be cached, converting between simplified and
 * traditional Chinese through the Delegate singleton, dp and duration formatting, MD5 hex digests
 * of bytes and of an app's signing certificate, index wrapping and invariant type projections. The
 * only shared state is loadingDialog. showLoadingDialog dismisses whatever dialog is stored there
 * before it creates and stores a new one, and dismissLoadingDialog clears the field, so at most
 * one loading dialog is referenced at a time.
 */
package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.liuyueyi.quick.transfer.constants.TransType
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.widget.dialog.NonCancelableDialog
import kotlin.reflect.KType
import kotlin.reflect.KVariance
import okhttp3.Request
import okhttp3.Response
import kotlin.reflect.KTypeProjection
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import app.bridge.Delegate
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class AppUtils {

    companion object {

        @JvmField
        var loadingDialog: NonCancelableDialog? = null

        @JvmStatic
        fun addSuppressedSafely(e: Throwable, exception: Throwable) {
            // The identity check skips self-suppression, which Throwable.addSuppressed rejects
            // with IllegalArgumentException.
            if (e !== exception) {
                val version: Int? = android.os.Build.VERSION.SDK_INT
                // Below API 19 the method is looked up reflectively, and the call is silently
                // dropped when the method is absent.
                if (version != null && version < 19) {
                    val method = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
                    if (method != null) {
                        method.invoke(e, exception)
                        return
                    } else {
                        return
                    }
                }
                e.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun logRecord(entry: Task, info: TaskQueue, str: String) {
            // The label is padded left-aligned to 22 characters so that task names line up in the
            // FINE log output.
            TaskRunner.logger.fine("$info ${String.format("%-22s", str)}: ${entry.name}")
        }

        @JvmStatic
        fun isCacheable(response: Response, request: Request): Boolean {
            // Codes in this list fall through to the no-store check, 302 and 307 need explicit
            // freshness, and any other code is never cached.
            when (response.code) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                }
                307, 302 -> {
                    // Temporary redirects are only cacheable with explicit freshness information
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        // For example, a 302 that carries only Cache-Control: no-cache has max-age
                        // -1 and is neither public nor private, so it is rejected here.
                        return false
                    }
                }
                else -> return false
            }
            // A no-store directive on either the response or the request vetoes caching, even for
            // the listed codes.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        @JvmStatic
        fun toTraditional(s: String): String =
            Delegate.getInstance().getConverter(TransType.SIMPLE_TO_TRADITIONAL).convert(s)

        @JvmStatic
        fun toSimplified(s: String): String =
            Delegate.getInstance().getConverter(TransType.TRADITIONAL_TO_SIMPLE).convert(s)

        @JvmStatic
        fun dpToPx(context: Context, dp: Double): Int {
            val scale = context.resources.displayMetrics.density
            val constScale = 0.5 //四舍五入，可以在结果加减 0.5
            // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28
            // px.
            return (dp * scale + constScale).toInt()
        }

        @JvmStatic
        fun dismissLoadingDialog() {
            // Errors from dismiss are swallowed, and the finally block clears the reference either
            // way, so a failed dismiss never leaves the dialog stored.
            try {
                loadingDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            } catch (e: Exception) {
            } finally {
                loadingDialog = null
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun md5Hex(bytes: ByteArray?): String? {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(bytes)
            val messageDigest = digest.digest()
            messageDigest ?: return null
            // Each digest byte becomes two hex digits, so the 16-byte MD5 yields 32 lowercase
            // characters.
            val stringBuilder = StringBuilder(messageDigest.size * 2)
            for (i in messageDigest.indices) {
                // Masking with 255 turns the signed byte into 0..255, and single digits are
                // zero-padded, e.g. byte 10 gives "a" and then "0a".
                var hexString = Integer.toString(messageDigest[i].toInt() and 255, 16)
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                stringBuilder.append(hexString)
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun getAppSignatureMd5(context: Context, packageName: String?): String? {
            return try {
                var packageInfo: PackageInfo? = null
                // With a null or empty name, or an unknown package, packageInfo stays null and the
                // !! below throws; the outer catch turns that into a null result.
                if (!packageName.isNullOrEmpty()) {
                    try {
                        packageInfo = context.packageManager.getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNATURES
                        )
                    } catch (th: PackageManager.NameNotFoundException) {
                        th.printStackTrace()
                    }
                }

                // Only the first signing certificate is hashed.
                md5Hex(packageInfo!!.signatures!![0].toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun formatDuration(nano: Long): String {
            // Each branch rounds to the nearest unit: positive values add half a unit and negative
            // values subtract it, because integer division truncates toward zero. Thresholds sit
            // at 999.5 of the smaller unit so that values which would round to 1000 move to the
            // next unit, e.g. 999_499 ns gives 999 µs but 999_500 ns gives 1 ms.
            val text = when {
                nano <= -999_500_000L ->
                    StringBuilder().append((nano - 500_000_000L) / 1_000_000_000L).append(" s ").toString()
                nano <= -999_500L ->
                    StringBuilder().append((nano - 500_000L) / 1_000_000L).append(" ms").toString()
                nano <= 0L ->
                    StringBuilder().append((nano - 500L) / 1_000L).append(" µs").toString()
                nano < 999_500L ->
                    StringBuilder().append((nano + 500L) / 1_000L).append(" µs").toString()
                nano < 999_500_000L ->
                    StringBuilder().append((nano + 500_000L) / 1_000_000L).append(" ms").toString()
                else ->
                    StringBuilder().append((nano + 500_000_000L) / 1_000_000_000L).append(" s ").toString()
            }
            // The text is right-aligned to 6 columns, and the trailing space in " s " keeps
            // seconds as wide as ms and µs, e.g. 1_499_999 ns becomes "  1 ms".
            return String.format("%6s", text)
        }

        @JvmStatic
        fun showLoadingDialog(activity: AppCompatActivity, msg: String): NonCancelableDialog {
            // Destroy old dialog
            dismissLoadingDialog()

            // 创建新的dialog
            val dialog = NonCancelableDialog(activity)
            dialog.run {
                // Window features must be requested before setContentView, and tv_tip can only be
                // found once the layout has been inflated.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_loading1)
                findViewById<TextView>(R.id.tv_tip).text = msg
                setCancelable(false)
                // A transparent window background combined with a full-screen, centered window
                // leaves only the layout's own content visible.
                window?.setBackgroundDrawable(ColorDrawable(0))
                //点击外部不可取消
                setCanceledOnTouchOutside(false)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window?.setGravity(Gravity.CENTER)
            }

            loadingDialog = dialog
            return dialog
        }

        @JvmStatic
        fun wrapIndex(i: kotlin.Int, size: Int): kotlin.Int {
            // A size of 0 returns 0 instead of dividing by zero. Adding size once handles indexes
            // from -size upward, e.g. -1 with size 5 gives 4, and 5 gives 0.
            return if (size == 0) {
                0
            } else {
                (i + size) % size
            }
        }

        @JvmStatic
        fun invariantProjection(type: KType): KTypeProjection {
            return KTypeProjection(KVariance.INVARIANT, type)
        }
    }
}
