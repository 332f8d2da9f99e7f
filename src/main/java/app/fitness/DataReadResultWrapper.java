/*
 * Exposes a DataReadResult held as the Response result by forwarding each getter straight to it,
 * returning Google Fit types unchanged, unlike DataReadResultAdapter. Every call casts
 * getResult(), so a DataReadResult must be set first.
 */
package app.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataReadResult;

import java.util.List;

public final class DataReadResultWrapper extends Response {

    /**
     * The two overloads select a data set either by its exact DataSource or by DataType.
     */
    @NonNull
    public DataSet getDataSet(@NonNull DataSource source) {
        return ((DataReadResult) this.getResult()).getDataSet(source);
    }

    @NonNull
    public DataSet getDataSet(@NonNull DataType type) {
        return ((DataReadResult) this.getResult()).getDataSet(type);
    }

    @NonNull
    public List<Bucket> getBuckets() {
        return ((DataReadResult) this.getResult()).getBuckets();
    }

    @NonNull
    public List<DataSet> getDataSets() {
        return ((DataReadResult) this.getResult()).getDataSets();
    }

    @NonNull
    public Status getStatus() {
        return ((DataReadResult) this.getResult()).getStatus();
    }
}
