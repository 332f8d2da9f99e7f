/*
 * Rebuilds a SessionStopResult from a safe-parcel. Field 2 is the Status and field 3 is the
 * Session list. Id 1 and any other ids are skipped through the default branch, and absent fields
 * stay null.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;

public final class SessionStopResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList<Session> sessions = null;
        // Reads headers until the position reaches the object's end value.
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 3:
                    // A repeated field 3 replaces the earlier list.
                    sessions = SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the fields did not end exactly at that position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new SessionStopResult(status, sessions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionStopResult[i];
    }
}
