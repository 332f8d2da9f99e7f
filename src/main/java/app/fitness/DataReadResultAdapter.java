/*
 * Wraps a DataReadResult as a Response and converts its Google Fit buckets and data sets into the
 * app's FitnessBucket and FitnessDataSet types. Every accessor casts getResult() to
 * DataReadResult, so a result of that type must be present before any getter runs; the no-argument
 * constructor does not supply one. Each conversion builds fresh wrapper objects and a fresh list
 * on every call.
 */
package app.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DataReadResult;

import app.fitness.data.BucketBuilder;
import app.fitness.data.FitDataType;
import app.fitness.data.FitnessBucket;
import app.fitness.data.FitnessDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadResultAdapter
    extends Response {

    public DataReadResultAdapter () {}

    public DataReadResultAdapter (@NonNull DataReadResult result) {
        super(result);
    }

    /**
     * Produces one FitnessBucket per Bucket, in the same order. For each one, the type, the time
     * range and every data set are copied into a new BucketBuilder before build() is called. An
     * empty bucket list yields an empty list.
     */
    @NonNull
    public List<FitnessBucket> getBuckets () {
        List<Bucket> dataBuckets = ((DataReadResult) this.getResult()).getBuckets();
        ArrayList<FitnessBucket> fitnessBuckets = new ArrayList();

        /* Transform dataBuckets -> fitnessBuckets */
        Iterator<Bucket> dbIterator = dataBuckets.iterator();
        while (dbIterator.hasNext()) {

            /* Current dataBucket to transform */
            Bucket db = dbIterator.next();

            /* Create new BucketBuilder */
            BucketBuilder fb = new BucketBuilder();

            /* Transfer bucket type and time range */
            fb.setBucketType( db.getBucketType() );
            // The two values taken from the Bucket are passed unchanged as the time range and
            // tagged as milliseconds.
            fb.setTimeRange( db.zzc(), db.zzb(), TimeUnit.MILLISECONDS );

            /* Collect dataSets in Bucket */
            List<DataSet> dataSets = db.getDataSets();
            // Data sets keep their order within each bucket, and each one is wrapped in a
            // FitnessDataSet before it is added.
            Iterator<DataSet> dsIterator = dataSets.iterator();

            /* Extract data sets from Bucket */
            while (dsIterator.hasNext()) {

                /* Current data set to add */
                DataSet ds = dsIterator.next();

                /* Add to bucket builder */
                fb.addDataSet( new FitnessDataSet( ds ) );
            }

            /* Data stowed */
            fitnessBuckets.add( fb.build() );
        }

        /* Returns list of buckets */
        return fitnessBuckets;
    }

    /**
     * Maps the app's FitDataType to a Google Fit DataType, fetches the matching data set from the
     * result and wraps it.
     */
    @NonNull
    public FitnessDataSet getDataSet (@NonNull FitDataType fitDataType) {
        DataSet dataSet = ((DataReadResult) this.getResult()).getDataSet( fitDataType.toDataType() );
        FitnessDataSet fitnessDataSet = new FitnessDataSet(dataSet);
        return fitnessDataSet;
    }

    /**
     * Same wrapping as getBuckets, applied to the result's top-level data sets in their original
     * order.
     */
    @NonNull
    public List<FitnessDataSet> getDataSets() {
        List<DataSet> dataSets = ((DataReadResult) this.getResult()).getDataSets();
        ArrayList<FitnessDataSet> fitnessDataSets = new ArrayList();

        /* Transform */
        Iterator<DataSet> dsIterator = dataSets.iterator();

        while (dsIterator.hasNext()) {
            DataSet dataSet = dsIterator.next();
            FitnessDataSet fitnessDataSet = new FitnessDataSet(dataSet);
            fitnessDataSets.add( fitnessDataSet );
        }

        /* Return fitness data sets */
        return fitnessDataSets;
    }

    /**
     * Read straight from the wrapped result, with no conversion.
     */
    @NonNull
    public Status getStatus() {
        return ((DataReadResult) this.getResult()).getStatus();
    }
}
