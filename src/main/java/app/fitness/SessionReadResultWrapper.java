/*
 * Exposes a SessionReadResult held as the Response result by forwarding each getter straight to
 * it. Every call casts getResult(), so a SessionReadResult must be set first.
 */
package app.fitness;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.List;

public final class SessionReadResultWrapper extends Response {

    /**
     * Returns all data sets recorded for the session. The overload below narrows them to a single
     * DataType.
     */
    @NonNull
    public List<DataSet> getDataSet(@NonNull Session session) {
        return ((SessionReadResult) this.getResult()).getDataSet(session);
    }

    @NonNull
    public List<DataSet> getDataSet(@NonNull Session session, @NonNull DataType type) {
        return ((SessionReadResult) this.getResult()).getDataSet(session, type);
    }

    /**
     * Forwarded as is; the list comes from the wrapped result.
     */
    @NonNull
    public List<Session> getSessions() {
        return ((SessionReadResult) this.getResult()).getSessions();
    }

    @NonNull
    public Status getStatus() {
        return ((SessionReadResult) this.getResult()).getStatus();
    }
}
