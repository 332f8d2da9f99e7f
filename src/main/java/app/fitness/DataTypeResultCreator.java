/*
 * Rebuilds a DataTypeResult from a safe-parcel. Field 1 is the Status and field 3 is the DataType.
 * Id 2 and all other ids fall through to the skip, and fields that never appear stay null.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataTypeResult;

public final class DataTypeResultCreator
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        /* End position of the object in the parcel */
        int length = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        DataType dataType = null;

        /* Process parcel... */
        while (parcel.dataPosition() < length) {
            // The header is read first because the field id and the field's length both come from
            // it.
            int pick = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(pick)) {
                case 1: {
                    status = SafeParcelReader.createParcelable(parcel, pick, Status.CREATOR);
                    // Both cases end in continue, so only ids other than 1 and 3 reach the
                    // skipUnknownField call after the switch.
                    continue;
                }
                case 3: {
                    // If field 3 appears more than once, the last DataType read wins.
                    dataType = SafeParcelReader.createParcelable(parcel,
                        pick, DataType.CREATOR);
                    continue;
                }
            }

            /* Skip unknown field */
            SafeParcelReader.skipUnknownField(parcel, pick);
        }

        /* Ensure parcel processed in full */
        SafeParcelReader.ensureAtEnd(parcel, length);

        /* Return data type result */
        return new DataTypeResult(status, dataType);
    }

    /**
     * Creates an array of the given size for the platform's bulk unparceling.
     */
    @Override
    public final Object[] newArray(int i) {
        return new DataTypeResult[i];
    }
}
