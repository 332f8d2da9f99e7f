/*
 * Recreates MotionPhotoMetadata instances from a Parcel, passing null as the constructor's second
 * argument, and sizes typed arrays.
 */
package app.parcel.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

public final class MotionPhotoMetadataCreator implements Parcelable.Creator {
   @Override
   public MotionPhotoMetadata createFromParcel(Parcel source) {
      return new MotionPhotoMetadata(source, null);
   }

   /**
    * New array slots stay null until filled.
    */
   @Override
   public MotionPhotoMetadata[] newArray(int size) {
      return new MotionPhotoMetadata[size];
   }
}
