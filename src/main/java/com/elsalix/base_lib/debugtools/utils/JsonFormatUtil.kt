/*
 * Turns JSON text into text for display, indented by two spaces and coloured. coloring parses the
 * input and writes objects and arrays back out with indent 2. It then scans that string once and
 * adds ForegroundColorSpans: a quoted run gets the key or string colour, depending on whether a
 * colon follows it, and a bare run gets the number or literal colour.
 */
package com.elsalix.base_lib.debugtools.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Pretty-prints JSON and colours it: keys, strings, numbers and true/false/null.
 */
object JsonFormatUtil {
    private val KEY = Color.parseColor("#92278F")
    private val STRING = Color.parseColor("#3AB54A")
    private val NUMBER = Color.parseColor("#25AAE2")
    private val LITERAL = Color.parseColor("#F98280")

    /** Text that is not JSON is returned as it is. */
    @JvmStatic
    fun coloring(text: String): CharSequence {
        val pretty = try {
            when (val v = JSONTokener(text).nextValue()) {
                is JSONObject -> v.toString(2)
                is JSONArray -> v.toString(2)
                else -> return text
            }
        } catch (e: Exception) {
            return text
        }
        val sb = SpannableStringBuilder(pretty)
        var i = 0
        while (i < pretty.length) {
            val c = pretty[i]
            when {
                c == '"' -> {
                    var j = i + 1
                    // A backslash skips the next character, so in "a\"b" the escaped quote does
                    // not end the string.
                    while (j < pretty.length && pretty[j] != '"') j += if (pretty[j] == '\\') 2 else 1
                    // Includes the closing quote; for an unterminated string, the span is clamped
                    // to the end of the text.
                    j = minOf(j + 1, pretty.length)
                    var k = j
                    // toString(2) writes a key as "name": value, so the first non-space character
                    // after the closing quote decides between key and string colour.
                    while (k < pretty.length && pretty[k] == ' ') k++
                    val color = if (k < pretty.length && pretty[k] == ':') KEY else STRING
                    sb.setSpan(ForegroundColorSpan(color), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    i = j
                }
                // Starts a bare token: a minus sign or digit starts a number, and a letter starts
                // true, false or null.
                c == '-' || c.isDigit() || c.isLetter() -> {
                    var j = i
                    // Letters, digits and -+. are all consumed, so -1.5e+3 becomes one span; the
                    // first character picks the colour, so "-1" is a number and "true" is a
                    // literal.
                    while (j < pretty.length && (pretty[j].isLetterOrDigit() || pretty[j] in "-+.")) j++
                    sb.setSpan(ForegroundColorSpan(if (c.isLetter()) LITERAL else NUMBER), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    i = j
                }
                else -> i++
            }
        }
        return sb
    }
}
