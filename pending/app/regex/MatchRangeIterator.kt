/*
 * Yields the index ranges between successive delimiter matches in the input, followed by a final
 * range from the last match to the end of the input. computeNext prepares one range ahead, and
 * hasNext and next consume it.
 */
package app.regex

class MatchRangeIterator(matcher: kotlin.text.DelimitedRangesSequence) : Iterator<IntRange> {

    private val matcher = matcher
    private var nextSearchIndex: Int = matcher.startIndex.coerceIn(0, matcher.input.length)
    private var searchStart: Int = nextSearchIndex
    /**
     * -1 means nothing has been computed yet, 0 means the iterator is exhausted, and 1 means a
     * range is waiting in nextRange.
     */
    private var state: Int = -1
    private var matchCount: Int = 0
    private var nextRange: IntRange? = null

    private fun computeNext() {
        val nextIndex = nextSearchIndex
        if (nextIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        // With limit 2, the second call raises matchCount to 2, so the rest of the input becomes
        // the last range without another search.
        if (matcher.limit > 0 && ++matchCount >= matcher.limit || nextIndex > matcher.input.length) {
            nextRange = IntRange(searchStart, matcher.input.lastIndex)
            nextSearchIndex = -1
        } else {
            val match = matcher.getNextMatch(matcher.input, nextSearchIndex)
            if (match == null) {
                nextRange = IntRange(searchStart, matcher.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                // For example, searchStart 0 and a match at index 3 with length 1 give the range
                // 0..2, and the next search starts at 4.
                nextRange = searchStart until index
                searchStart = index + length
                // An empty match must still advance, or the search would never move on.
                nextSearchIndex = searchStart + (if (length == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val answer = nextRange as IntRange
        nextRange = null
        state = -1
        return answer
    }
}
