/*
 * Rebuilds a DataSourcesResult from a safe-parcel. Field 1 is a typed DataSource list and field 2
 * is the Status. Any other id is skipped, and missing fields stay null.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataSourcesResult;

import java.util.ArrayList;

public final class DataSourcesResultCreator implements Parcelable.Creator {

    /* Reconstruct DataSourcesResult from parcel data */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        /* End position of the object in the parcel */
        int lengthOfData = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList listWrapping = null;
        Status status = null;

        /* Begin processing */
        while (parcel.dataPosition() < lengthOfData) {
            // Each header packs the field id together with the field's size, and the size lets the
            // reads below and the skip step past exactly that field.
            int tmpKey = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(tmpKey)) {
                case 1: {
                    listWrapping = SafeParcelReader.createTypedList(parcel, tmpKey, DataSource.CREATOR);
                    continue;
                }
                // Although this case has no braces, its continue still bypasses the unknown-field
                // skip, just as case 1 does.
                case 2: status = SafeParcelReader.createParcelable(parcel, tmpKey, Status.CREATOR);
                    // Without this continue, the Status field would be read and then skipped a
                    // second time, which would push the position past the field.
                    continue;
            }

            /* Skip unknown field */
            SafeParcelReader.skipUnknownField(parcel, tmpKey);

        }

        /* Ensure parcel reading finished */
        SafeParcelReader.ensureAtEnd(parcel, lengthOfData);

        /* Return data source result */
        return new DataSourcesResult(listWrapping, status);
    }

    /**
     * Array factory required by Parcelable.Creator; it holds no state.
     */
    @Override
    public final Object[] newArray(int i) {
        return new DataSourcesResult[i];
    }
}
