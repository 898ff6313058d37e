package app.regex

import java.text.Normalizer

/**
 * String helpers the live search uses on provider names.
 */
object StringOps {
    private val decoration = Regex("[^\\p{L}\\p{N}\\s&+'.-]+")
    private val spaces = Regex("\\s+")

    /**
     * A category name as search compares it: NFKC-folded (so full-width or styled letters read as
     * plain ones), provider decorations such as "|", "★", "➾", ":" or brackets turned into spaces,
     * runs of spaces collapsed and the ends trimmed. "|CA| ★ News" gives "CA News".
     */
    @JvmStatic
    fun normalizeCategoryName(name: String?): String {
        if (name == null) return ""
        val folded = Normalizer.normalize(name, Normalizer.Form.NFKC)
        return folded.replace(decoration, " ").replace(spaces, " ").trim()
    }
}
