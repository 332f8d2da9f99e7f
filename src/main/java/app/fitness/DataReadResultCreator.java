/*
 * Rebuilds a DataReadResult from a safe-parcel. Field 1 holds the raw data sets and field 3 the
 * raw buckets, both read as untyped lists. Field 2 holds the Status, field 5 an int count and
 * field 6 a typed DataSource list. Field 4 and any other id are skipped. The constructor takes
 * these in the order data sets, status, buckets, count, data sources, which is not the field-id
 * order.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.ArrayList;

public final class DataReadResultCreator
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        /* End position of the object in the parcel */
        int length = SafeParcelReader.validateObjectHeader(parcel);
        // Both lists are created up front because readList fills a list it is given rather than
        // returning one. As a result, absent fields 1 and 3 reach the constructor as empty lists,
        // not null.
        ArrayList rawDataSets = new ArrayList();
        ArrayList rawBuckets = new ArrayList();
        // Stays 0 when field 5 is absent.
        int count = 0;
        // Stays null when field 6 is absent, unlike the two pre-created lists.
        ArrayList dataSources = null;
        Status status = null;

        while (parcel.dataPosition() < length) {
            int current = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(current)) {
                case 1: {
                    // The creator's own class loader is used to resolve the classes of the list
                    // elements.
                    SafeParcelReader.readList(parcel, current, rawDataSets, this.getClass().getClassLoader());
                    // continue moves to the next field and skips the skipUnknownField call below
                    // the switch. Only ids with no case reach that call.
                    continue;
                }
                case 2: {
                    status = SafeParcelReader.createParcelable(parcel, current, Status.CREATOR);
                    continue;
                }
                case 3: {
                    SafeParcelReader.readList(parcel, current, rawBuckets, this.getClass().getClassLoader());
                    continue;
                }
                case 5: {
                    count = SafeParcelReader.readInt(parcel, current);
                    continue;
                }
                case 6: {
                    dataSources = SafeParcelReader.createTypedList(parcel, current, DataSource.CREATOR);
                    continue;
                }
            }

            /* Skip unknown field */
            SafeParcelReader.skipUnknownField(parcel, current);
        }

        /* Ensure parcel processed in full */
        SafeParcelReader.ensureAtEnd(parcel, length);

        /* Return data read result */
        return new DataReadResult(rawDataSets,
            status, rawBuckets, count, dataSources);
    }

    @Override
    public final Object[] newArray(int i) { return new DataReadResult[i]; }
}
