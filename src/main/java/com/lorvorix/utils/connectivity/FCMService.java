/*
 * Receives Firebase Cloud Messaging pushes and passes each one to whichever handlers recognise it:
 * Sendbird Calls, Intercom, Sendbird chat, journey notifications, and a final hook for non-empty
 * data. The checks are independent ifs, so one message can be handled by several branches. Both
 * Sendbird branches run only for a registered user. On token refresh the token is stored, sent to
 * Intercom, and registered with Sendbird chat and calls.
 */
package com.lorvorix.utils.connectivity;

import androidx.annotation.NonNull;

import com.lorvorix.data2.repository.AuthRepository;
import com.lorvorix.utils.CelloLog;
import com.lorvorix.utils.MixpanelUtils;
import com.lorvorix.utils.NotificationManagerUtil;
import com.lorvorix.utils.Persistence;
import com.lorvorix.utils.SendbirdUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.calls.SendBirdCall;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    public static final String TAG = "FCMService";
    public static final String SEND_BIRD_ACTION = "sendBirdAction";
    public static final String BIRD_CHANNEL_URL = "bird_url";
    /**
     * One shared Intercom client serves both push handling and token registration.
     */
    public static final IntercomPushClient intercomHandler = new IntercomPushClient();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        CelloLog.i(TAG, "onMessageReceived");

        // Data key whose presence marks a Sendbird chat push; its value is a JSON string.
        String SENDBIRD_PUSH_NOTIFICATION_TEXT = "sendbird";

        //SendBird handling Calling push notification
        if (AuthRepository.Companion.isRegistered() && SendBirdCall.handleFirebaseMessageData(remoteMessage.getData())) {
            // A handled call push only adds a log line; processing still continues through the
            // later checks.
            CelloLog.d(TAG, "onMessageReceived - sendbird calling received" + remoteMessage.getData());
        }


        Map<String, String> data = remoteMessage.getData();

        CelloLog.i(TAG, "onMessageReceived - id=" + remoteMessage.getMessageId());
        CelloLog.d(TAG, "onMessageReceived - message=" + data);

        if (intercomHandler.isIntercomPush(data)) {
            CelloLog.i(TAG, "intercom message");
            intercomHandler.handlePush(getApplication(), data);
        }

        //SendBird handling Chat push notification
        if (AuthRepository.Companion.isRegistered() && data.containsKey(SENDBIRD_PUSH_NOTIFICATION_TEXT)) {
            CelloLog.i(TAG, "sendbird message");
            try {
                // Reads channel.channel_url, sender.name and message from the parsed payload; a
                // missing key makes get throw JSONException, which is logged below, and then no
                // notification is shown.
                JSONObject sendbirdMessage = new JSONObject(remoteMessage.getData().get(SENDBIRD_PUSH_NOTIFICATION_TEXT));
                JSONObject channelObject = (JSONObject) sendbirdMessage.get("channel");
                String birdChannelUrl = (String) channelObject.get("channel_url");
                JSONObject senderObject = (JSONObject) sendbirdMessage.get("sender");
                String senderName = (String) senderObject.get("name");
                String msg = (String) sendbirdMessage.get("message");
                NotificationManagerUtil.Companion.showSendbirdNotification(getApplicationContext(), senderName,
                        msg, birdChannelUrl);
            } catch (JSONException e) {
                CelloLog.e(TAG, "sendbird json exception", e);
            }
        }

        // Any message with a notification part is tracked in Mixpanel as notification_appeared,
        // whether or not a local notification is built.
        if (remoteMessage.getNotification() != null) {
            CelloLog.w(TAG, "dismiss - Message Notification - title=" + remoteMessage.getNotification().getTitle());

            MixpanelUtils.Companion.mixpanelTrack("notification_appeared", null);


            if (remoteMessage.getNotification().getBody() != null && remoteMessage.getNotification().getTitle() != null) {
                String location = remoteMessage.getData().get("location");
                // Only location "journey" with both title and body present builds a local
                // notification, carrying perceptionUuid from the data; Objects.equals tolerates a
                // missing location key.
                if (Objects.equals(location, "journey")) {
                    String collectRoutePointUUID = remoteMessage.getData().get("perceptionUuid");
                    NotificationManagerUtil.Companion.createNotification("1000", remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), "onestep notification", collectRoutePointUUID);
                }
            }
        }

        // Hands the data map to onDataMassage, which here only logs it.
        if (!data.isEmpty()) {
            onDataMassage(remoteMessage.getData());
        }
    }

    public void onDataMassage(Map<String, String> dataMassage) {
        CelloLog.i(TAG, "onDataMassage - data=" + dataMassage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        CelloLog.i(TAG, "onNewToken");
        // Storing comes first, so the token is kept even if a later forwarding step throws.
        Persistence.storeString("CelloConfig-CelloContext-FIREBASE_TOKEN", token);


        intercomHandler.sendTokenToIntercom(getApplication(), token);
        // Chat push registration needs the patient UUID, so it happens only for a registered user.
        if (AuthRepository.Companion.isRegistered()) {
            SendbirdUtils.Companion.registerToPushAfterChatServerConnected(AuthRepository.Companion.getPatientUUID(), token);

        }

        String appId = "YOUR_SENDBIRD_APP_ID"; //Sendbird Calls application id
        // Calls token registration happens only when SendBirdCall.init with this app id returns
        // true.
        if (SendBirdCall.init(getApplicationContext(), appId)) {
            SendbirdUtils.Companion.registerSendbirdCallToken(token);
        }
    }
}
