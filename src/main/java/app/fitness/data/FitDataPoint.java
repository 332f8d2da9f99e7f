/*
 * Wraps a Play services fitness DataPoint so callers read its type, times and field values through
 * the app's own FitDataType, FitField and FitValue types rather than the platform ones. Each
 * getter reads straight from the one wrapped point, which is set in the constructor and never
 * replaced, so a wrapper always reflects that point.
 */
package app.fitness.data;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.fitness.data.DataPoint;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class FitDataPoint {

    private final DataPoint dataPoint;

    public FitDataPoint(@NonNull DataPoint dataPoint) {
        this.dataPoint = dataPoint;
    }

    /**
     * Two wrappers are equal exactly when their wrapped points are equal by Objects.equal, so
     * which wrapper instance is used doesn't matter; hashCode delegates to the same point so equal
     * wrappers hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitDataPoint)) {
            return false;
        }
        FitDataPoint other = (FitDataPoint) obj;
        return Objects.equal(dataPoint, other.dataPoint);
    }

    @NonNull
    public FitDataType getDataType() {
        return FitDataType.fromDataType(this.dataPoint.getDataType());
    }

    public long getEndTime(@NonNull TimeUnit timeUnit) {
        return this.dataPoint.getEndTime(timeUnit);
    }

    public long getStartTime(@NonNull TimeUnit timeUnit) {
        return this.dataPoint.getStartTime(timeUnit);
    }

    /**
     * A new FitValue is created on every call, around the platform value found under the field's
     * underlying platform field.
     */
    @NonNull
    public FitValue getValue(@NonNull FitField field) {
        return new FitValue(this.dataPoint.getValue(field.getField()));
    }

    @Override
    public int hashCode() {
        return dataPoint.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        String arrays = Arrays.toString(this.dataPoint.zzg());
        long startTime = this.dataPoint.zzb();
        long endTime = this.dataPoint.zzc();
        long timeStamp = this.dataPoint.zza();
        String dataSource = this.dataPoint.getDataSource().zzb();
        // The original data source is optional, so its label falls back to the literal N/A when it
        // is null.
        String origin = this.dataPoint.getOriginalDataSource() != null ? this.dataPoint.getOriginalDataSource().zzb() : "N/A";
        StringBuilder sb = new StringBuilder("LocalDataPoint{");
        sb.append(arrays);
        sb.append("@[");
        sb.append(startTime);
        // Shared string-building helpers append the remaining parts
        androidx.collection.O_2.A(sb, ", ", endTime, ",raw=");
        return androidx.constraintlayout.core.motion.key.b_2.o(sb.append(timeStamp).append("](").append(dataSource), " ", origin,
                ")}");
    }
}
