/*
 * Lazily iterates over the pieces of a string cut at each occurrence of one character. hasNext
 * does the work: it scans from position for the next separator, stores the piece in current and
 * sets state to ready or done. next returns current and sets state back to not computed, so the
 * following hasNext scans again. omitEmpty comes from the SplitterSettings and skips empty pieces,
 * and limit starts at Integer.MAX_VALUE.
 */
package app.util;

import text.SplitterSettings;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSplitIterator implements Iterator {

    public final SingleCharMatcher matcher;

    // 1: next value ready, 2: not yet computed, 3: done, 4: computing
    public int state;

    /**
     * Index where the next scan starts, or -1 once the final piece has been produced.
     */
    public int position;
    public final boolean omitEmpty;
    public int limit;
    public final String input;

    public String current;

    public CharSplitIterator(SplitterSettings configuration, String serializedValue, SingleCharMatcher singleCharMatcher) {
        this.matcher = singleCharMatcher;
        this.state = 2;
        this.position = 0;
        this.omitEmpty = configuration.omitEmpty;
        this.limit = Integer.MAX_VALUE;
        this.input = serializedValue;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        String next = null;
        int currentState = this.state;
        // State 4 means a hasNext call is already computing, so a reentrant call throws.
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = currentState - 1;
        if (currentState == 0) {
            throw null;
        }
        // stateIndex 0 is state 1 (a piece is ready) and stateIndex 2 is state 3 (done); only
        // state 2 falls through to scan.
        if (stateIndex == 0) {
            return true;
        }
        if (stateIndex == 2) {
            return false;
        }
        this.state = 4;
        int start = this.position;
        while (true) {
            int end = this.position;
            // -1 means the last piece was already produced, so the iterator becomes done and
            // current ends up null.
            if (end == -1) {
                this.state = 3;
                break;
            }
            String str = this.input;
            int length = str.length();
            if (end < 0 || end > length) {
                if (end >= 0 && length < 0) {
                    throw new IllegalArgumentException("negative size: " + length);
                }
                throw new IndexOutOfBoundsException(end >= 0 ? com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", "index", Integer.valueOf(end), Integer.valueOf(length)) : com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(end)));
            }
            int separator = -1;
            for (int index = end; index < length; index++) {
                if (str.charAt(index) == this.matcher.character) {
                    separator = index;
                    break;
                }
            }
            int nextOffset;
            // With no separator left, the rest of the string is the final piece. For "a,b" split
            // on ',', the first call gives "a" and position 2, the second gives "b" and position
            // -1, and the third finds -1 and reports false.
            if (separator == -1) {
                end = str.length();
                this.position = -1;
                nextOffset = -1;
            } else {
                end = separator;
                nextOffset = separator + 1;
                this.position = nextOffset;
            }
            if (nextOffset == start) {
                if ((this.position = nextOffset + 1) > str.length()) {
                    this.position = -1;
                }
                continue;
            }
            if (start < end) {
                str.charAt(start);
            }
            if (start < end) {
                str.charAt(end - 1);
            }
            // An empty piece comes from adjacent separators or one at either end. For "a,,b" the
            // empty piece at index 2 is skipped by moving start to 3, and the scan continues to
            // "b".
            if (this.omitEmpty && start == end) {
                start = this.position;
                continue;
            }
            int remaining = this.limit;
            // Once limit is 1, this piece takes the whole remaining input, separators included,
            // and ends the scan; otherwise each produced piece lowers limit by one.
            if (remaining == 1) {
                end = str.length();
                this.position = -1;
                if (end > start) {
                    str.charAt(-1 + end);
                }
            } else {
                this.limit = remaining - 1;
            }
            next = str.subSequence(start, end).toString();
            break;
        }
        this.current = next;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext compute a new piece, and clearing current drops
        // the iterator's reference to the returned string.
        this.state = 2;
        String str = this.current;
        this.current = null;
        return str;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
