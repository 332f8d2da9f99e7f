/*
 * Rebuilds a BleDevicesResult from a parcel in the safe-parcel layout. Field 1 holds the BleDevice
 * list, field 2 holds the Status, and any other field id is skipped, so a value whose field never
 * appears stays null when it reaches the constructor.
 */
package app.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.result.BleDevicesResult;

import java.util.ArrayList;

public final class BleDevicesResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the end position of this object in the parcel. The loop reads
        // field headers until the position reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        ArrayList<BleDevice> devices = null;
        // A field id that appears twice is overwritten by its last occurrence.
        while (parcel.dataPosition() < i) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    devices = SafeParcelReader.createTypedList(parcel, header, BleDevice.CREATOR);
                    break;
                case 2:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, for example when a field
        // length runs past the object.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new BleDevicesResult(devices, status);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by the platform to size arrays when reading several results.
        return new BleDevicesResult[i];
    }
}
