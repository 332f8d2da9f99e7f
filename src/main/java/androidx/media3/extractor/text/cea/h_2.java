/*
 * Adapts many single-method callback interfaces onto one object, so a caller can hand the same
 * object to any of them. The constructor stores a target object b and a case number a. Each
 * interface method either forwards to one fixed method with b cast to the type it expects, or
 * switches on a to pick among several forwards. Every unlisted number goes to that method's
 * default branch. Nothing checks the pairing, so the case number and the type of b must match the
 * interface the object is called through, or the cast throws ClassCastException.
 */
package androidx.media3.extractor.text.cea;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.p1_2;
import androidx.navigation.X_2;

import co.quaneno.android.core.internal.monitoring.steps.StepsCompletionCallback;
import co.quaneno.android.core.internal.monitoring.steps.StepsManager;
import co.quaneno.android.uikit.features.recordFlow.presentation.OSTRecordingFlowActivity;
import co.quaneno.android.uikit.ui.components.MultiFunctionDispatcher;

import coil.request.u_2;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.appsflyer.internal.AFa1eSDK;
import com.appsflyer.internal.AFd1bSDK;
import com.appsflyer.internal.AFd1dSDK;
import com.lorvorix.CelloApplication;
import com.lorvorix.RemoteConfigHandler;
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity;
import com.lorvorix.sendBird.calling.VideoCallActivityKt;
import com.lorvorix.simplifiedApp.SimplifiedHomeFragment;
import com.lorvorix.utils.AppUpdateInfoAction;
import com.lorvorix.utils.InAppUpdateUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;
import com.google.android.datatransport.runtime.scheduling.persistence.x_2;
import com.google.android.datatransport.runtime.scheduling.persistence.y_2;
import com.google.android.exoplayer2.H0_2;
import com.google.android.exoplayer2.Q_2;
import com.google.android.exoplayer2.U_2;
import com.google.android.exoplayer2.audio.o_2;
import com.google.android.exoplayer2.c1_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.D_2;
import com.google.android.exoplayer2.util.C_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.material.navigation.p_2;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.handler.CompletionHandler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import java.util.HashMap;

import org.json.JSONException;

import work.GuardedTask;

/**
 * Shared callback object: {@code a} selects which body runs, {@code b} is the captured target.
 */
public final class h_2 implements androidx.media3.decoder.h_2, p_2, com.google.android.gms.tasks.g_2,
        androidx.activity.result.c_2, coil.f_2, AFd1bSDK, DeepLinkListener, p1_2, CompletionHandler,
        CriticalSection, GuardedTask, v_2, x_2, C_2 {
    /**
     * Case number fixed at construction. Only the switch-based methods read it, and any value
     * outside their listed cases falls to the default branch.
     */
    public final int a;
    /**
     * Captured target, cast differently per branch. It may be a receiver, a map, a database or a
     * data object passed as the first argument.
     */
    public final Object b;

    public h_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override
    public Object apply(Object obj) {
        // Case 15 forwards to the cct d_2.a helper. Every other number treats b as a HashMap and
        // the argument as a Cursor, so any other argument type fails with a cast error.
        switch (this.a) {
            case 15:
                return com.google.android.datatransport.cct.d_2.a((com.google.android.datatransport.cct.d_2) this.b,
                        (com.google.android.datatransport.cct.b_2) obj);
            default:
                return y_2.t((HashMap) this.b, (Cursor) obj);
        }
    }

    @Override
    public coil.g_2 create(u_2 request) {
        return coil.k_2.a((coil.g_2) this.b, request);
    }

    @Override
    public Object execute() {
        // Cases 16 and 17 cast b through f_2 or e_2 and then to y_2, so b must be a y_2 in both.
        // Any number besides 16 to 18 runs the jobscheduling p_2.a branch.
        switch (this.a) {
            case 16:
                return ((y_2) (com.google.android.datatransport.runtime.scheduling.persistence.f_2) this.b).cleanUp();
            case 17:
                return ((y_2) (com.google.android.datatransport.runtime.scheduling.persistence.e_2) this.b)
                        .loadClientMetrics();
            case 18:
                return n_2.c((n_2) this.b);
            default:
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2.a(
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.p_2) this.b);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Every case casts the argument to c1_2. The case number only decides which type b is cast
        // to and which helper receives it; for example, 28 expects a Metadata and 23 an H0_2.
        switch (this.a) {
            case 23:
                U_2.c((H0_2) this.b, (c1_2) obj);
                return;
            case 24:
                U_2.i((o_2) this.b, (c1_2) obj);
                return;
            case 25:
                U_2.y((D_2) this.b, (c1_2) obj);
                return;
            case 26:
                Q_2.d((com.google.android.exoplayer2.text.f_2) this.b, (c1_2) obj);
                return;
            case 27:
                Q_2.g((Q_2) this.b, (c1_2) obj);
                return;
            case 28:
                Q_2.b((Metadata) this.b, (c1_2) obj);
                return;
            default:
                Q_2.c((w_2) this.b, (c1_2) obj);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Cases 4, 10 and 11 expect an ActivityResult. The default branch unboxes obj as a
        // Boolean, so a null obj there throws NullPointerException.
        switch (this.a) {
            case 4:
                OSTRecordingFlowActivity.handleActivityResult((OSTRecordingFlowActivity) this.b, (ActivityResult) obj);
                return;
            case 10:
                FeedbackMoreInfoPopUp.onLaunchResult((FeedbackMoreInfoPopUp) this.b, (ActivityResult) obj);
                return;
            case 11:
                LEFSIntroActivity.onStartResult((LEFSIntroActivity) this.b, (ActivityResult) obj);
                return;
            default:
                SimplifiedHomeFragment.onActivityPermissionResult((SimplifiedHomeFragment) this.b, ((Boolean) obj).booleanValue());
                return;
        }
    }

    /**
     * Ignores a, and b must be the application object. A JSONException from the handler propagates
     * to the caller.
     */
    @Override
    public void onDeepLinking(DeepLinkResult deepLinkResult) throws JSONException {
        CelloApplication.onDeepLinkResult((CelloApplication) this.b, deepLinkResult);
    }

    /**
     * Ignores a. Returns the handler's boolean unchanged, which tells the toolbar whether the
     * click was consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ClinicianPatientActivity.handleToolbarMenuItem((ClinicianPatientActivity) this.b, menuItem);
    }

    /**
     * Ignores a, and b must be an X_2. The helper's boolean is returned as the selection result.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return androidx.navigation.ui.n_2.e((X_2) this.b, menuItem);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFd1dSDK update) {
        AFa1eSDK.a((AFa1eSDK) this.b, update);
    }

    /**
     * Ignores a. b must be a DirectCall, and the exception argument is passed along unchanged.
     */
    @Override
    public void onResult(SendBirdException sendBirdException) {
        VideoCallActivityKt.handleCallCompletion((DirectCall) this.b, sendBirdException);
    }

    @Override
    public void onSuccess(Object obj) {
        // Cases 2 and 3 send obj to the subscribe or unsubscribe forwarder on the same callback
        // type. Case 8 and the default hand obj untouched to a dispatcher or an update action.
        switch (this.a) {
            case 2:
                StepsManager.forwardSubscribeResult((StepsCompletionCallback) this.b, obj);
                return;
            case 3:
                StepsManager.forwardUnsubscribeResult((StepsCompletionCallback) this.b, obj);
                return;
            case 8:
                RemoteConfigHandler.invokeSuccessCallback((MultiFunctionDispatcher) this.b, obj);
                return;
            default:
                InAppUpdateUtils.Companion.invokeCallback((AppUpdateInfoAction) this.b, obj);
                return;
        }
    }

    @Override
    public Object produce() {
        // Case 21 builds the result from a database held in b. Any other number expects b to be a
        // persistence C_2 and asks it for its writable database on each call.
        switch (this.a) {
            case 21:
                return y_2.p((SQLiteDatabase) this.b);
            default:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.C_2) this.b).getWritableDatabase();
        }
    }

    /**
     * Ignores a. b must be an l_2 and the buffer must be a k_2; k_2.release hands itself back
     * through this path.
     */
    @Override
    public void releaseOutputBuffer(androidx.media3.decoder.i_2 outputBuffer) {
        ((l_2) this.b).releaseOutputBuffer((k_2) outputBuffer);
    }
}
