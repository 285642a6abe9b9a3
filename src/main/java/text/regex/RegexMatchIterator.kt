/*
 * Yields one d_2 per step, and advance computes it only when hasNext or next finds state -1. After
 * advance, state 1 means current is ready and state 0 means iteration is over; next hands out
 * current, clears it and resets state to -1 for the following step.
 */
package text.regex

import d7.d_2
import f7.f_2

// Iterates over the ranges of the input that lie between the matches of the delimiter search.
class RegexMatchIterator(private val input: f_2) : Iterator<d_2> {

    private var state = -1
    private var current: d_2? = null
    private var matchEnd = 0.coerceIn(0, input.c.length)
    private var nextSearch = matchEnd

    private fun advance() {
        if (nextSearch < 0) {
            state = 0
            current = null
            return
        }

        if (nextSearch > input.c.length) {
            // Once the search start passes the length of input.c, the tail from matchEnd is
            // returned, and setting nextSearch to -1 makes the following advance end the
            // iteration.
            current = d_2(matchEnd, input.c.lastIndex, 1).also { nextSearch = -1 }
        } else {
            input.b(input.c, nextSearch)?.let {
                val startIndex = it.q
                val endIndex = it.r

                current = matchEnd until startIndex
                matchEnd = startIndex + endIndex

                // An empty match moves the search one position further
                nextSearch = if (endIndex == 0) matchEnd + 1 else matchEnd
            } ?: run {
                current = d_2(matchEnd, input.c.lastIndex, 1).also { nextSearch = -1 }
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): d_2 {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()
        return (current as d_2).also { current = null; state = -1 }
    }
}
