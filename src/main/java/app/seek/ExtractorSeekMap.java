/*
 * Sets up a binary-search seeker over FLAC stream metadata, searching sample numbers from 0 to
 * totalSamples. Kind 0 makes CallbackAdapter map each seek time through getSampleNumber.
 */
package app.seek;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.util.Objects;

public final class ExtractorSeekMap extends BinarySearchSeeker {

    public ExtractorSeekMap(FlacStreamMetadata extractor, int id3TrackId,
                                   long serverOffsetUs, long clientStartTimeUs) {
        // The minimum frame size passed on is never below 6.
        super(new CallbackAdapter(Objects.requireNonNull(extractor), 0),
            new FrameTimestampSeeker(extractor, id3TrackId, null),
            extractor.getDurationUs(),
            0, extractor.totalSamples,
            serverOffsetUs,
            clientStartTimeUs,
            extractor.getApproxBytesPerFrame(),
            Math.max(6, extractor.minFrameSize));
    }
}
