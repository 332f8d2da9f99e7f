/*
 * Parcelable creator that rebuilds a VorbisComment through its Parcel constructor and returns
 * arrays of the requested length, with every slot null.
 */
package app.exoplayer2.flac;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.flac.VorbisComment;

public final class VorbisCommentParcelCreator implements Parcelable.Creator {

    @Override
    public VorbisComment createFromParcel(Parcel parcel) {
        return new VorbisComment(parcel);
    }

    @Override
    public VorbisComment[] newArray(int i) {
        return new VorbisComment[i];
    }

}
