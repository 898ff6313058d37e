/*
 * Holds a content Uri and a flag, and compares and hashes instances by both fields so equal
 * triggers match in sets and maps.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val b: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (
            other is ContentUriTrigger &&
            this.uri == other.uri &&
            this.b == other.b
        )
    }

    override fun hashCode(): Int =
        31 * uri.hashCode() + (if (b) 1231 else 1237)
}
