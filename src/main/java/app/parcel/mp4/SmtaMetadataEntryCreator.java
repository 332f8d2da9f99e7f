/*
 * Recreates SmtaMetadataEntry instances from a Parcel, passing null as the constructor's second
 * argument, and sizes typed arrays.
 */
package app.parcel.mp4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry;

public final class SmtaMetadataEntryCreator implements Parcelable.Creator {
   @Override
   public SmtaMetadataEntry createFromParcel(Parcel source) {
      return new SmtaMetadataEntry(source, null);
   }

   /**
    * New array slots stay null until filled.
    */
   @Override
   public SmtaMetadataEntry[] newArray(int size) {
      return new SmtaMetadataEntry[size];
   }
}
