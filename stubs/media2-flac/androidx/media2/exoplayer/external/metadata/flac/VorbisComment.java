// Stands in for androidx.media2.exoplayer.external.metadata.flac.VorbisComment (media2 exoplayer's FLAC metadata,
// not served here): one key and value of a FLAC comment block, carried through a Parcel.
package androidx.media2.exoplayer.external.metadata.flac;

import android.os.Parcel;

import androidx.media2.exoplayer.external.metadata.Metadata;

public final class VorbisComment implements Metadata.Entry {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
