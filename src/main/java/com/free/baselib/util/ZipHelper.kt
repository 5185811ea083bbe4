/*
 * Turns gzip- or zlib-compressed bytes into text in the named charset.
 */
package com.free.baselib.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

/**
 * 解压 gzip / zlib 响应体
 */
object ZipHelper {

    @JvmStatic
    fun decompressForGzip(compressed: ByteArray, charsetName: String): String {
        // use closes the stream even if reading or decoding throws.
        GZIPInputStream(ByteArrayInputStream(compressed)).use { input ->
            return String(input.readBytes(), Charset.forName(charsetName))
        }
    }

    @JvmStatic
    fun decompressToStringForZlib(compressed: ByteArray, charsetName: String): String {
        val inflater = Inflater()
        inflater.setInput(compressed)
        val out = ByteArrayOutputStream(compressed.size)
        val buffer = ByteArray(1024)
        try {
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // Zero output while the inflater wants more input or a dictionary cannot change,
                // so the loop stops and returns what was inflated so far instead of spinning.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, count)
            }
        } finally {
            // end() frees the inflater's native memory, also when inflate throws.
            inflater.end()
        }
        return String(out.toByteArray(), Charset.forName(charsetName))
    }
}
