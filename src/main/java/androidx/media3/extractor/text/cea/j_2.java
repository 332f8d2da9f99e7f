/*
 * Input buffer ordered so end-of-stream buffers sort after all others. The remaining buffers sort
 * by timestamp, with the queue count breaking ties.
 */
package androidx.media3.extractor.text.cea;

import androidx.media3.extractor.text.o_2;

public final class j_2 extends o_2 implements Comparable<j_2> {
    long queuedInputBufferCount;

    private j_2() {
    }

    public j_2(i_2 tag) {
        this();
    }

    @Override
    public int compareTo(j_2 other) {
        // Example: with timeUs equal at 100 and counts 3 and 5, the diff is -2, so the result is
        // -1.
        if (isEndOfStream() != other.isEndOfStream()) {
            return isEndOfStream() ? 1 : -1;
        }
        long diff = this.timeUs - other.timeUs;
        if (diff == 0) {
            diff = this.queuedInputBufferCount - other.queuedInputBufferCount;
            if (diff == 0) {
                return 0;
            }
        }
        return diff > 0 ? 1 : -1;
    }
}
