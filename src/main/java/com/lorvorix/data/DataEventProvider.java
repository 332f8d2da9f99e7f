/*
 * Relays server and recording outcomes through one process-wide LiveData held behind a single
 * instance. Producers call post, and observers read getServerLiveData.
 */
package com.lorvorix.data;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public final class DataEventProvider {

    public static final class ServerEvent {

        /**
         * Observers set this flag after handling an event, because LiveData hands the latest value
         * again to each new observer.
         */
        private boolean isConsumed;

        public ServerEvent(JSONObject response, int code) {
            this.response = response;
            this.code = code;
        }

        /**
         * An event without a response: the user ended the recording.
         */
        public ServerEvent() {
            this(null, USER_TERMINATED_RECORDING);
        }

        private final int code;

        private final JSONObject response;

        public int getCode() {
            return this.code;
        }

        public JSONObject getValue() {
            return this.response;
        }

        public boolean isConsumed() {
            return isConsumed;
        }

        public void setConsumed() {
            isConsumed = true;
        }
    }

    private final static MutableLiveData<ServerEvent> liveDataEvent = new MutableLiveData<>();

    public final static DataEventProvider INSTANCE = new DataEventProvider();

    /**
     * NETWORK_FAIL is 0, USER_TERMINATED_RECORDING is 1 and SUCCESS is 3.
     */
    public final static int USER_TERMINATED_RECORDING = 1;

    public final static int NETWORK_FAIL = 0;

    public final static int SUCCESS = 3;

    public final MutableLiveData<ServerEvent> getServerLiveData() {
        return liveDataEvent;
    }

    public final void post(final ServerEvent serverEvent) {
        // postValue can be called from any thread, and if several posts arrive before the main
        // thread runs, only the last is delivered.
        liveDataEvent.postValue(serverEvent);
    }

    private DataEventProvider() {
    }

}
