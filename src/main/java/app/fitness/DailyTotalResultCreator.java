/*
 * Rebuilds a DailyTotalResult from a safe-parcel. Here field 1 is the Status and field 2 is the
 * DataSet, the reverse of the BleDevicesResult layout, so each creator's case numbers have to
 * match the side that wrote its own object, not each other. Other ids are skipped.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DailyTotalResult;

public final class DailyTotalResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        DataSet dataSet = null;
        Status status = null;
        // Any field missing from the parcel leaves its variable null. A repeated field keeps the
        // last value read.
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    dataSet = SafeParcelReader.createParcelable(parcel, header, DataSet.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the reads ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new DailyTotalResult(status, dataSet);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DailyTotalResult[i];
    }
}
