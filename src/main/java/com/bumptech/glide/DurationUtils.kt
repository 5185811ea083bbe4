/*
 * Parses ISO-8601 duration text into a packed Long and also supplies assorted companion helpers:
 * coroutine start wrappers, null-aware comparison, string interleaving, JSON builder puts, and
 * list-item binding for tags, labels and search highlights. A packed duration stores its magnitude
 * shifted left by one bit, with the low bit 0 for a nanosecond count (fromNanos) and 1 for a
 * millisecond count (toLongRangeValue). parseIsoDuration walks the string one component at a time.
 * It turns each number into a packed value through parseLongOrInfinite and toDuration, then sums
 * the values with DurationMath.plus. Values too large for the nanosecond form, whose limit is
 * MAX_NANOS, fall back to milliseconds.
 */
package com.bumptech.glide

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlin.time.toTimeUnit
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.util.TextVisibilityTask
import com.altavio.bingtian.haokan.app.util.TipLayoutListener
import com.altavio.bingtian.haokan.app.widget.LShapeTextView
import com.altavio.bingtian.haokan.data.response.TheaterTagBean
import durations.DurationMath
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import ranges.RangeUtils
import com.altavio.bingtian.haokan.app.videocache.VideoCacheServer as SharedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.ContextHolder

abstract class DurationUtils {

    abstract fun handle(value: Int)

    companion object {

        @JvmField
        var sharedState: SharedState? = null

        // This is the largest nanosecond count kept in the nanosecond form. Long.MAX_VALUE / 2 is
        // 4611686018427387903; rounded down to whole milliseconds that is 4611686018427000000, and
        // minus 1 it still fits after the one-bit shift.
        internal const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1

        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) throw IllegalArgumentException("The string is empty")

            val firstChar = value[0]
            // The index skips an optional leading sign. Only '-' makes the result negative, and a
            // lone sign fails as "No components".
            var index = if (firstChar != '+' && firstChar != '-') 0 else 1
            val negative = index > 0 && value.length > 0 && value[0].equals('-', ignoreCase = false)
            if (length <= index) throw IllegalArgumentException("No components")
            // The designator P must follow the sign, and "P" on its own, where index reaches
            // length, is also rejected.
            if (value[index] != 'P') throw IllegalArgumentException()
            index++
            if (index == length) throw IllegalArgumentException()
            var prevUnit: DurationUnit? = null
            var result = 0L
            var timeComponent = false
            // Each pass consumes either the T separator or one number followed by its unit letter.
            while (index < length) {
                if (value[index] == 'T') {
                    // A second T, or a T that ends the string, is rejected.
                    if (timeComponent || ++index == length) throw IllegalArgumentException()
                    timeComponent = true
                    continue
                }
                var end = index
                // The number may hold digits, signs and dots; the first other character ends it
                // and must be the unit.
                while (end < value.length) {
                    val ch = value[end]
                    if (ch !in '0'..'9' && ch !in "+-.") break
                    end++
                }
                val number = value.substring(index, end)
                if (number.isEmpty()) {
                    throw IllegalArgumentException()
                }
                val unitIndex = number.length + index
                // A number that runs to the end of the string leaves no unit letter, e.g. "PT5".
                if (unitIndex < 0 || unitIndex >= value.length) {
                    throw IllegalArgumentException("Missing unit for value $number")
                }
                val unitChar = value[unitIndex]
                index = unitIndex + 1
                // Before T only days are accepted, so components such as "P1M" throw; after T, M
                // means minutes.
                val unit = if (!timeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnit.DAYS
                } else when (unitChar) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }

                // DurationUnit is ordered from NANOSECONDS up to DAYS, so each component must use
                // a strictly smaller unit than the one before it. Both "PT1M1H" and a repeated
                // "PT1H1H" throw.
                if (prevUnit != null && prevUnit <= unit) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }

                val dotIndex = number.indexOf('.')
                // Only seconds may be fractional, and only with digits before the dot. A dot in
                // any other component reaches toLong and throws NumberFormatException.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val intPart = DurationMath.plus(result, parseLongOrInfinite(number.substring(0, dotIndex)).toDuration(unit))
                    // The fraction keeps its dot, e.g. "1.25" gives 0.25 seconds, which is
                    // 250_000_000 ns. With the whole second this makes "PT1.25S" 1_250_000_000 ns,
                    // packed as twice that.
                    val fracPart = number.substring(dotIndex).toDouble()
                    val fracValueInNanos = ConversionUtils.convertDouble(fracPart, unit, DurationUnit.NANOSECONDS)
                    if (fracValueInNanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    if (fracValueInNanos.isNaN()) {
                        throw IllegalArgumentException("Cannot round NaN value.")
                    }
                    val fracValueRoundedToNanos = Math.round(fracValueInNanos)
                    // Rounded nanoseconds within ±MAX_NANOS stay in the nanosecond form; otherwise
                    // the fraction is recomputed in milliseconds.
                    val fracDuration = if (-MAX_NANOS <= fracValueRoundedToNanos && fracValueRoundedToNanos < MAX_NANOS + 1) {
                        fracValueRoundedToNanos.fromNanos()
                    } else {
                        val fracValueInMillis = ConversionUtils.convertDouble(fracPart, unit, DurationUnit.MILLISECONDS)
                        if (fracValueInMillis.isNaN()) {
                            throw IllegalArgumentException("Cannot round NaN value.")
                        }
                        Math.round(fracValueInMillis).fromMillis()
                    }
                    // intPart already includes the earlier components, so it replaces result
                    // rather than being added to it.
                    result = DurationMath.plus(intPart, fracDuration)
                } else {
                    result = DurationMath.plus(result, parseLongOrInfinite(number).toDuration(unit))
                }
                prevUnit = unit
            }

            // For example, packed 2000 (1000 ns, flag 0) becomes -1000 shifted to -2000, plus 0.
            // Packed 11 (5 ms) becomes -10 + 1 = -9, which reads back as -5 ms with flag 1.
            if (negative) {
                // Negate the value while keeping the unit flag in the lowest bit
                result = ((-(result shr 1)) shl 1) + (result.toInt() and 1)
            }
            return result
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): kotlin.Int = when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createCoroutineUnintercepted(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            function: Function2<Any?, Continuation<Any?>, Any?>
        ): Continuation<Unit> {
            // The two-argument function is treated as a suspend lambda with a receiver. The
            // returned continuation does not run until it is resumed, and completion receives its
            // result.
            return (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun Long.toLongRangeValue(): Long = (this shl 1) + 1L

        @JvmStatic
        fun Long.fromMillis(): Long =
            if (-4611686018426L <= this && this < 4611686018427L) {
                (this * 1_000_000).fromNanos()
            } else {
                RangeUtils.coerceMillis(this).toLongRangeValue()
            }

        @JvmStatic
        fun Long.fromNanos(): Long = this shl 1

        @JvmStatic
        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
            // Returns the continuation wrapped by its context's interceptor, such as a dispatcher,
            // or the continuation itself when it has none.
            return continuation.intercepted()
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            val diff = first.length - second.length
            // first must be as long as second or exactly one character longer, so the characters
            // alternate starting with first, e.g. "ace" and "bd" give "abcde".
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (i in 0 until first.length) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun parseLongOrInfinite(number: String): Long {
            val length = number.length
            // start skips a sign so that only the digits count toward the 16-digit limit.
            val start = if (length > 0 && number[0] in "+-") 1 else 0
            if (length - start > 16) {
                // Too long for a long value: all digits means overflow, anything else is parsed to fail normally
                if ((start..number.lastIndex).all { number[it] in '0'..'9' }) {
                    return if (number[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
                return (if (number.startsWith("+")) number.drop(1) else number).toLong()
            }
            return (if (number.startsWith("+")) number.drop(1) else number).toLong()
        }

        @JvmStatic
        fun putBooleanOrNull(editor: JsonObjectBuilder, key: String, value: Boolean?) {
            // A null flag is written as JSON null rather than left out.
            editor.put(key, if (value == null) JsonNull else JsonPrimitive(value))
        }

        @JvmStatic
        fun putStringValue(editor: JsonObjectBuilder, key: String, value: String?) {
            // A null string also becomes JSON null, because the JsonPrimitive factory for String?
            // returns JsonNull.
            editor.put(key, JsonPrimitive(value))
        }

        @JvmStatic
        fun bindTags(holder: BaseViewHolder, tagList: List<CharSequence>?, tag: String) {
            // Only the first two tags are shown, and an empty or null list hides both views.
            if (!tagList.isNullOrEmpty()) {
                if (tagList.size == 1) {
                    holder.getView<TextView>(R.id.tv_first).setText(tagList[0])
                    holder.getView<TextView>(R.id.tv_first).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_second).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_first).setText(tagList[0])
                    holder.getView<TextView>(R.id.tv_second).setText(tagList[1])
                    // The tv_temp copies carry the same text so that their measured widths can be
                    // handed, together with the llt_tip width, to TextVisibilityTask.
                    holder.getView<TextView>(R.id.tv_temp01).setText(tagList[0])
                    holder.getView<TextView>(R.id.tv_temp02).setText(tagList[1])

                    val clt = holder.getView<View>(R.id.clt)

                    // Measured widths are valid only after a completed layout; otherwise
                    // TipLayoutListener takes over once layout happens.
                    if (ViewCompat.isLaidOut(clt) && !clt.isLayoutRequested) {
                        val limitWidth = holder.getView<LinearLayout>(R.id.llt_tip).measuredWidth
                        val w1 = holder.getView<TextView>(R.id.tv_temp01).measuredWidth
                        val w2 = holder.getView<TextView>(R.id.tv_temp02).measuredWidth
                        clt.post(TextVisibilityTask(limitWidth, w1, w2, holder))
                    } else {
                        clt.addOnLayoutChangeListener(TipLayoutListener(holder))
                    }
                }
            } else {
                holder.getView<TextView>(R.id.tv_first).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_second).visibility = View.GONE
            }
        }

        /**
         * Corner label of a cover: the first tag's name, or hidden when there is no tag.
         */
        @JvmStatic
        fun setCornerText(cornerTv: TextView, tagList: List<TheaterTagBean>?) {
            if (tagList.isNullOrEmpty()) {
                cornerTv.visibility = View.GONE
                return
            }
            cornerTv.visibility = View.VISIBLE
            cornerTv.text = tagList[0].name
        }

        @JvmStatic
        fun bindLabel(stvLabel: LShapeTextView, tagList: List<TheaterTagBean>?) {
            if (tagList.isNullOrEmpty()) {
                stvLabel.visibility = View.GONE
                return
            }

            stvLabel.visibility = View.VISIBLE
            // Literal escape sequences in the tag name become real line breaks. "//n" is replaced
            // before "/n" so that no stray slash remains.
            stvLabel.text = tagList[0].name.replace("\\n", "\n").replace("//n", "\n").replace("/n", "\n")
            val color1 = tagList[0].color1
            // The gradient is applied only when both colors are present, and Color.parseColor
            // throws IllegalArgumentException on an unparseable color.
            if (!color1.isNullOrEmpty()) {
                val color2 = tagList[0].color2
                if (!color2.isNullOrEmpty()) {
                    stvLabel.getShapeDrawableBuilder()?.let {
                        it.setSolidGradientColors(intArrayOf(
                            Color.parseColor(tagList[0].color1),
                            Color.parseColor(tagList[0].color2)
                        ))
                        it.intoBackground()
                    }
                }
            }

            tagList[0].name
            val text = stvLabel.getText().toString()
            var count: kotlin.Int = 0
            // The line count is the number of newlines plus 1, e.g. "A\nB" gives 2, and it is used
            // as the maximum number of lines.
            for (i in 0 until text.length) {
                if (text[i] == '\n') {
                    count++
                }
            }
            count++
            stvLabel.setMaxLines(count)
            stvLabel.setSingleLine(false)
            stvLabel.setEllipsize(TextUtils.TruncateAt.END)
            // The corner radius grows with the line count but stops at two lines, e.g. three lines
            // still get 2 × dp_10.
            val lines = if (count > 2) 2 else count
            stvLabel.getShapeDrawableBuilder().setRadius(
                App.appContext.resources.getDimension(R.dimen.dp_10) * lines)
        }

        @JvmStatic
        fun highlightText(tv: TextView, content: String, searchText: String) {
            //设置颜色
            val highlightColor = ContextHolder.getContext().getColor(R.color._FFFC3E3A)
            // Only the first occurrence of searchText is colored. When searchText is absent, the
            // plain content set below stays in place.
            val foregroundColorSpan = ForegroundColorSpan(highlightColor)
            tv.text = content
            val builder = SpannableStringBuilder(tv.text.toString())

            val length = searchText.length
            val start = content.indexOf(searchText)
            if (start != -1) {
                val end = start + length
                builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = builder
            }
        }

        @JvmStatic
        fun Int.toDuration(unit: DurationUnit): Long {
            // For units up to seconds, any Int converts to nanoseconds without passing MAX_NANOS
            // (2^31 seconds is about 2.1e18 ns), so no range check is needed. Larger units go
            // through the Long overload.
            return if (unit <= DurationUnit.SECONDS) {
                ConversionUtils.convertLong(this.toLong(), unit, DurationUnit.NANOSECONDS).fromNanos()
            } else {
                toLong().toDuration(unit)
            }
        }

        @JvmStatic
        fun Long.toDuration(unit: DurationUnit): Long {
            // MAX_NANOS expressed in the target unit is the bound for the nanosecond form. Beyond
            // it, TimeUnit converts the value to milliseconds, saturating instead of overflowing,
            // and the result is stored with the millisecond flag.
            val maxNanos = ConversionUtils.convertLong(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
            return if (this in -maxNanos..maxNanos) {
                ConversionUtils.convertLong(this, unit, DurationUnit.NANOSECONDS).fromNanos()
            } else {
                RangeUtils.coerceMillis(DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())).toLongRangeValue()
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runSuspend(function: Function2<Any?, Continuation<Any?>, Any?>, arg: Any?, completion: Continuation<Any?>): Any? {
            // Runs the function at once on the calling thread. The return value is either its
            // result or the COROUTINE_SUSPENDED marker, in which case completion is resumed later.
            return (function as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(arg, completion)
        }
    }
}
