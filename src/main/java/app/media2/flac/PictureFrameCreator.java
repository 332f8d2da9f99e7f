/*
 * Parcelable creator that rebuilds a media2 PictureFrame from a Parcel and returns arrays of the
 * requested length.
 */
package app.media2.flac;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.metadata.flac.PictureFrame;

public final class PictureFrameCreator implements Parcelable.Creator {
    @Override
    public PictureFrame createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override
    public PictureFrame[] newArray(int i) {
        return new PictureFrame[i];
    }
}
