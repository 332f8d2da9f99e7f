/*
 * Rebuilds a GoalsResult from a safe-parcel. Field 1 is the Status and field 2 is a typed list of
 * Goal objects built with Goal.CREATOR. Unknown ids are skipped, and absent fields leave null
 * values for the constructor.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.result.GoalsResult;

import java.util.ArrayList;

public final class GoalsResultCreator implements Parcelable.Creator {

    /* Reconstruct a GoalsResult from byte data */
    @Override
    public final Object createFromParcel(Parcel source) {

        /* End position of the object in the parcel */
        int length = SafeParcelReader.validateObjectHeader(source);
        Status status = null;
        ArrayList<Goal> goals = null;

        /* Begin processing parcel data */
        while (source.dataPosition() < length) {
            // The loop stops as soon as the position reaches the end value returned by
            // validateObjectHeader.
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    status = SafeParcelReader.createParcelable(source, header, Status.CREATOR);
                    continue;
                }
                case 2: {
                    // A repeated field 2 replaces the earlier list rather than appending to it.
                    goals = SafeParcelReader.createTypedList(source, header, Goal.CREATOR);
                    // continue bypasses the skip step that sits after the switch.
                    continue;
                }
            }

            /* Skip unknown field */
            SafeParcelReader.skipUnknownField(source, header);
        }

        /* Ensure parcel processed in full */
        SafeParcelReader.ensureAtEnd(source, length);

        /* Return goals result */
        return new GoalsResult(status, goals);
    }

    /**
     * Array factory required by Parcelable.Creator.
     */
    @Override
    public final Object[] newArray(int i) {
        return new GoalsResult[i];
    }
}
