package app.bridge

import com.altavio.bingtian.haokan.app.util.ContextHolder
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Builds converters from the dictionary files under the app's assets (tc/s2t.txt, tc/t2s.txt,
 * tc/t2hk.txt, tc/t2tw.txt). Each line is "word<TAB>value[ value...]"; the first value is used.
 * With reverse set, value and word swap places (t2hk read reversed maps Hong Kong forms back).
 */
object ConverterFactory {

    @JvmStatic
    fun load(path: String, reverse: Boolean): Converter = fill(Converter(), path, reverse)

    /**
     * A converter that runs [base] first and then the table at [path]; a reversed table runs
     * first and [base] after it.
     */
    @JvmStatic
    fun loadChained(base: Converter, path: String, reverse: Boolean): Converter =
        fill(Converter(base, reverse), path, reverse)

    private fun fill(converter: Converter, path: String, reverse: Boolean): Converter {
        ContextHolder.getApp().assets.open(path).use { input ->
            val reader = BufferedReader(InputStreamReader(input, Charsets.UTF_8))
            reader.lineSequence().forEach { line ->
                val parts = line.trim().split('\t')
                if (parts.size >= 2 && parts[0].isNotEmpty()) {
                    val value = parts[1].trim().split(' ')[0]
                    if (value.isNotEmpty()) {
                        if (reverse) converter.addWord(value, parts[0]) else converter.addWord(parts[0], value)
                    }
                }
            }
        }
        return converter
    }
}
