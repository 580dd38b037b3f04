/*
 * Unwraps a JSONP-style payload by dropping its first and last characters, then turning escaped
 * quote sequences back into quotes and apostrophes.
 */
package pellenia.base.helpers

import kotlin.jvm.JvmStatic

/**
 * Helper for the JsonP format
 */

class JsonpHelper
{
    companion object
    {
        @Suppress("RegExpIdenticalSubstitution")
        @JvmStatic
        fun deserializeJsonP(jsonp: String?) : String?
        {
            // Null or single-character input returns null, and a two-character input returns an
            // empty string.
            if (jsonp != null && jsonp.length > 1)
            {
                var result = jsonp.substring(1, jsonp.length - 1)

                val regexDecodeApostrophApostrophApostroph = "\\\\\\\\\\\""
                val regexDecodeApostrophApostroph = "\\\\\""

                result = result.replace(regexDecodeApostrophApostroph.toRegex(), "\"")
                result = result.replace(regexDecodeApostrophApostrophApostroph.toRegex(), "\'")

                return result
            }
            else
                return null
        }
    }
}
