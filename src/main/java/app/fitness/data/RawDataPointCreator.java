/*
 * Rebuilds a RawDataPoint from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end position, then calling the constructor with whatever was found.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.Value;

public final class RawDataPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the position where this
        // object ends; the loop stops there, so fields of a following object are never read.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long timestampNanos = 0;
        long startTimeNanos = 0;
        long rawTimestamp = 0;
        Value[] valueArr = null;
        int dataSourceIndex = 0;
        int originalDataSourceIndex = 0;
        // Fields may arrive in any order; each sets only its own local, a repeated id overwrites
        // the earlier value, and an id that never appears leaves its default of 0 or null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    timestampNanos = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    startTimeNanos = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    valueArr = SafeParcelReader.createTypedArray(parcel, readHeader, Value.CREATOR);
                    break;
                case 4:
                    dataSourceIndex = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    originalDataSourceIndex = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    rawTimestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size instead of failing, so extra
                    // fields in the parcel do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from the field ids: the value from field 6 goes last, after the
        // two indices from fields 4 and 5.
        return new RawDataPoint(timestampNanos, startTimeNanos, valueArr, dataSourceIndex, originalDataSourceIndex, rawTimestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RawDataPoint[i];
    }
}
