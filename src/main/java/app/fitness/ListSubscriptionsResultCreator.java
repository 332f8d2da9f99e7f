/*
 * Rebuilds a ListSubscriptionsResult from a safe-parcel. Field 1 is a typed Subscription list and
 * field 2 is the Status. Every other id is skipped through the default branch, and fields that
 * never appear are passed on as null.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

import java.util.ArrayList;

public final class ListSubscriptionsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Subscription> subscriptions = null;
        Status status = null;
        // Reads fields until the position reaches the object end returned above. Fields may arrive
        // in any order.
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    subscriptions = SafeParcelReader.createTypedList(parcel, header, Subscription.CREATOR);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last read did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ListSubscriptionsResult(subscriptions, status);
    }

    /**
     * Array factory used when results are read in bulk.
     */
    @Override
    public final Object[] newArray(int i) {
        return new ListSubscriptionsResult[i];
    }
}
