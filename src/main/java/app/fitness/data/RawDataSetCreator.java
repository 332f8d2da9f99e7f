/*
 * Rebuilds a RawDataSet from a SafeParcel Parcel, taking a data source index from field 1 and a
 * list of points from field 3, each point parsed by RawDataPoint.CREATOR.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

public final class RawDataSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<RawDataPoint> list = null;
        int dataSourceIndex = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                dataSourceIndex = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readHeader, RawDataPoint.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 3 is absent the list stays null and reaches the constructor as null; a missing
        // field 1 gives index 0.
        return new RawDataSet(dataSourceIndex, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RawDataSet[i];
    }
}
