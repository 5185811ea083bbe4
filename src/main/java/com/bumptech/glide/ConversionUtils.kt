package com.bumptech.glide

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Converts a value between duration units for DurationUtils: whole values through TimeUnit
 * (saturating), fractional values by the ratio of the two units.
 */
object ConversionUtils {

    @JvmStatic
    fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    @JvmStatic
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        val targetInSources = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
        return value / targetInSources
    }
}
