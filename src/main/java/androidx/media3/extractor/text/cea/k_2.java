/*
 * Output buffer that hands itself back to its owner on release. The owner must actually be an h_2,
 * or the cast fails.
 */
package androidx.media3.extractor.text.cea;

import androidx.media3.extractor.text.p_2;

public final class k_2 extends p_2 {
    private androidx.media3.decoder.h_2 owner;

    public k_2(androidx.media3.decoder.h_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        ((h_2) this.owner).releaseOutputBuffer(this);
    }
}
