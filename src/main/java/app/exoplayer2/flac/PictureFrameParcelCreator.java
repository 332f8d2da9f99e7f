/*
 * Parcelable creator that rebuilds a PictureFrame through its Parcel constructor and returns
 * arrays of the requested length.
 */
package app.exoplayer2.flac;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.flac.PictureFrame;

public final class PictureFrameParcelCreator implements Parcelable.Creator {

    @Override
    public PictureFrame createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override
    public PictureFrame[] newArray(int i) {
        return new PictureFrame[i];
    }

}
