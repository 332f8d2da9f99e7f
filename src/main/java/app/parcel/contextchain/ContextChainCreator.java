/*
 * Rebuilds ContextChain objects from a Parcel for Android's Parcelable machinery and allocates
 * typed arrays of them.
 */
package app.parcel.contextchain;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.ContextChain;

public final class ContextChainCreator implements Parcelable.Creator {
   @Override
   public ContextChain createFromParcel(Parcel source) {
      return new ContextChain(source);
   }

   /**
    * Elements of the returned array start as null.
    */
   @Override
   public ContextChain[] newArray(int size) {
      return new ContextChain[size];
   }
}
