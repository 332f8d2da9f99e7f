/*
 * Rebuilds a Session from a SafeParcel Parcel: it scans tagged fields up to the object's end,
 * fills locals for two times, three strings, an activity type, a zzb parcelable and an optional
 * Long, then passes them to the Session constructor.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzb;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String identifier = null;
        String description = null;
        zzb application = null;
        // Kept as a boxed Long so an absent field 9 reaches the constructor as null rather than 0,
        // unlike the primitive fields, which default to 0.
        Long activeTime = null;
        long startTime = 0;
        long endTime = 0;
        int activityType = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // There is no case for id 6; a field 6 in the parcel falls to default and is skipped
            // like any other unknown id.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    startTime = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    identifier = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    description = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    activityType = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    // The nested zzb object is parsed by zzb.CREATOR from the bytes of this one
                    // field.
                    application = SafeParcelReader.createParcelable(parcel, readHeader, zzb.CREATOR);
                    break;
                case 9:
                    activeTime = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // ensureAtEnd throws if reading stopped anywhere but the object's end, so a truncated or
        // overlong field fails instead of producing a Session.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order puts the longs from fields 1 and 2 first, the strings from fields 3 to
        // 5 next, then field 7, field 8 and field 9.
        return new Session(startTime, endTime, name, identifier, description, activityType, application, activeTime);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Session[i];
    }
}
