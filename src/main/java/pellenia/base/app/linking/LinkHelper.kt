/*
 * Turns a display name into a lowercase, hyphenated, ASCII-only link segment.
 */
package pellenia.base.app.linking

import java.text.Normalizer
import java.util.Locale
import timber.log.Timber

class LinkHelper {

    companion object {
        @kotlin.jvm.JvmStatic
        fun encodeNameToLinkFormat(displayName: String?): String? {
            return try {
                // NFD splits accented letters into a base letter plus combining marks, so removing
                // non-ASCII keeps the base: "Žilina Mesto" becomes "zilina-mesto".
                val nonAccentedInput = Normalizer.normalize(displayName, Normalizer.Form.NFD)
                val nonAccentedPattern = "[^\\p{ASCII}]".toRegex()
                // Each single space becomes one hyphen, so two spaces in a row give two hyphens.
                val spacesPattern = " ".toRegex()
                val asciiName = nonAccentedInput.replace(nonAccentedPattern, "")
                val hyphenatedName = asciiName.replace(spacesPattern, "-")

                hyphenatedName.lowercase(Locale.ROOT)
            } catch (t: Throwable) {
                Timber.e(t)
                null
            }
        }
    }
}
