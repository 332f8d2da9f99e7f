/*
 * Rebuilds a SessionReadResult from a safe-parcel. Field 1 is the Session list, field 2 a list of
 * zzae elements built with zzae.CREATOR, and field 3 the Status. Other ids are skipped, and absent
 * fields stay null. The loop is written as do-while(true), and its only way out is the break on
 * the position check.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzae;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.ArrayList;

public final class SessionReadResultCreator
    implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        /* End position of the object in the parcel */
        int dataLength = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList sessions = null;
        ArrayList sessionDataSets = null;
        // The break inside the loop fires once the position reaches or passes the end value. If
        // the object has no fields at all, it fires before any header is read.
        Status status = null;

        /* Begin parse session read result */
        do {
            /* Check position against the end position */
            if (parcel.dataPosition() >= dataLength) break;

            /* Read the field header */
            int dataInt = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(dataInt)) {
                case 1: {
                    sessions = SafeParcelReader.createTypedList(parcel, dataInt, Session.CREATOR);
                    // Inside a do-while, continue jumps to the while(true) test, so control
                    // returns to the position check at the top of the loop.
                    continue;
                }
                case 2: {
                    // Elements of field 2 are built only through zzae.CREATOR.
                    Parcelable.Creator<zzae> creator = zzae.CREATOR;
                    sessionDataSets = SafeParcelReader.createTypedList(parcel, dataInt, creator);
                    continue;
                }
                case 3: {
                    status = SafeParcelReader.createParcelable(
                        parcel, dataInt, Status.CREATOR);
                    continue;
                }
            }

            /* Skip unknown field */
            SafeParcelReader.skipUnknownField(parcel, dataInt);
        } while (true);

        /* Ensure parcel processed in full */
        SafeParcelReader.ensureAtEnd(parcel, dataLength);
        // The constructor takes sessions, then the field-2 list, then the status.
        return new SessionReadResult(sessions, sessionDataSets, status);
    }

    /**
     * Array factory required by Parcelable.Creator.
     */
    @Override
    public final Object[] newArray(int i) {
        return new SessionReadResult[i];
    }
}
