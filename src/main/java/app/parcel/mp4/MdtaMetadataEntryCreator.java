/*
 * Recreates MdtaMetadataEntry instances from a Parcel, passing null as the constructor's second
 * argument, and sizes typed arrays.
 */
package app.parcel.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;

public final class MdtaMetadataEntryCreator implements Parcelable.Creator {
   @Override
   public MdtaMetadataEntry createFromParcel(Parcel source) {
      return new MdtaMetadataEntry(source, null);
   }

   /**
    * New array slots stay null until filled.
    */
   @Override
   public MdtaMetadataEntry[] newArray(int size) {
      return new MdtaMetadataEntry[size];
   }
}
