/*
 * Parcelable creator that rebuilds a media2 VorbisComment from a Parcel and returns arrays of the
 * requested length.
 */
package app.media2.flac;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.metadata.flac.VorbisComment;

public final class VorbisCommentCreator implements Parcelable.Creator {
    @Override
    public VorbisComment createFromParcel(Parcel parcel) {
        return new VorbisComment(parcel);
    }

    @Override
    public VorbisComment[] newArray(int i) {
        return new VorbisComment[i];
    }
}
