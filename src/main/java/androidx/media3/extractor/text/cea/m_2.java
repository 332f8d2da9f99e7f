/*
 * Subtitle with a single event at time zero. Its cue list applies from time 0 onward and nothing
 * before that.
 */
package androidx.media3.extractor.text.cea;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.text.Cue;

public final class m_2 implements androidx.media3.extractor.text.j_2 {
    private final List<Cue> cues;

    public m_2(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // A negative time, for example -1, yields an empty list, while 0 or more yields the stored
        // cues.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        androidx.media3.common.util.a_2.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Any negative time returns index 0, the event at time 0. From 0 onward no later event
        // exists, so -1 is returned.
        return timeUs < 0 ? 0 : -1;
    }
}
