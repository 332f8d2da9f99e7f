// Stands in for androidx.media2.exoplayer.external.metadata.flac.PictureFrame (media2 exoplayer's FLAC metadata, not
// served here): a picture embedded in a FLAC file, carried through a Parcel.
package androidx.media2.exoplayer.external.metadata.flac;

import android.os.Parcel;

import androidx.media2.exoplayer.external.metadata.Metadata;

public final class PictureFrame implements Metadata.Entry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrame(Parcel in) {
        this.pictureType = in.readInt();
        this.mimeType = in.readString();
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.colors = in.readInt();
        this.pictureData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colors);
        dest.writeByteArray(pictureData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
